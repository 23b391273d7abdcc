/*
 * Builds a PSTNCallMeViewModel around the IPSTNCallMeViewModel resolved from the Koin scope, and
 * ignores injection parameters.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IPSTNCallMeViewModel
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallMeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PSTNCallMeViewModelDefinition : (Scope, ParametersHolder) -> PSTNCallMeViewModel {
    /**
     * The dependency is resolved again each time this is invoked.
     */
    override fun invoke(scope: Scope, p: ParametersHolder) =
        PSTNCallMeViewModel(scope.get<IPSTNCallMeViewModel>())
}
