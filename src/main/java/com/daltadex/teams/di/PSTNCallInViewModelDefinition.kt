/*
 * Builds a PSTNCallInViewModel around the IPSTNCallInViewModel resolved from the Koin scope, and
 * ignores injection parameters.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IPSTNCallInViewModel
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallInViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PSTNCallInViewModelDefinition : (Scope, ParametersHolder) -> PSTNCallInViewModel {
    /**
     * A new instance is created on each call.
     */
    override fun invoke(scope: Scope, p: ParametersHolder) =
        PSTNCallInViewModel(scope.get<IPSTNCallInViewModel>())
}
