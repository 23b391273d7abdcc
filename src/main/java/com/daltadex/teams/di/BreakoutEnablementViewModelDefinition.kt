/*
 * Builds a BreakoutEnablementViewModel for Koin by wrapping the IBreakoutEnablementViewModel that
 * the calling scope resolves.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IBreakoutEnablementViewModel
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutEnablementViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BreakoutEnablementViewModelDefinition :
    Function2<Scope, ParametersHolder, BreakoutEnablementViewModel> {
    /**
     * The passed parameters are unused, and scope.get throws if no IBreakoutEnablementViewModel
     * definition is reachable from this scope.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = BreakoutEnablementViewModel(scope.get<IBreakoutEnablementViewModel>())

}
