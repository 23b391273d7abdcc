/*
 * Koin definition for HuntGroupViewModel: it pulls the unqualified IHuntGroupViewModel out of the
 * scope and passes it straight to the constructor; parameters are not used.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IHuntGroupViewModel
import com.daltadex.teams.ui.calls.huntgroup.HuntGroupViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HuntGroupViewModelDefinition : Function2<Scope, ParametersHolder, HuntGroupViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HuntGroupViewModel = HuntGroupViewModel(
        scope.get(IHuntGroupViewModel::class, null, null),
    )
}
