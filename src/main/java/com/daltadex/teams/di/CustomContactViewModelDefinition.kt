/*
 * Builds a CustomContactViewModel around the ICustomContactViewModel resolved from the Koin scope,
 * and ignores injection parameters.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICustomContactViewModel
import com.daltadex.teams.ui.contacts.CustomContactViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CustomContactViewModelDefinition : (Scope, ParametersHolder) -> CustomContactViewModel {
    /**
     * Each call yields a fresh wrapper instance.
     */
    override fun invoke(scope: Scope, p: ParametersHolder) = CustomContactViewModel(scope.get<ICustomContactViewModel>())
}
