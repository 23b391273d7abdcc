/*
 * Koin definition that builds an ECMOptionsViewModel from the scope's IECMOptionsViewModel,
 * ignoring parameters.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IECMOptionsViewModel
import com.daltadex.teams.ui.ecm.ECMOptionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ECMOptionsViewModelDefinition : (Scope, ParametersHolder) -> ECMOptionsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ECMOptionsViewModel {
        // scope.get throws when no such binding is resolvable.
        return ECMOptionsViewModel(scope.get(IECMOptionsViewModel::class))
    }
}
