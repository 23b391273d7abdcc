/*
 * Builds an E911CERViewModel for Koin from the IE911CERViewModel resolved in the calling scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IE911CERViewModel
import com.daltadex.teams.ui.e911cer.E911CERViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object E911CERViewModelDefinition : Function2<Scope, ParametersHolder, E911CERViewModel> {
    /**
     * The parameters are unused, and a missing IE911CERViewModel definition makes scope.get throw.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = E911CERViewModel(scope.get<IE911CERViewModel>())
}
