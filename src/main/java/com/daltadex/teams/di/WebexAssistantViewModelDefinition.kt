/*
 * Gives Koin a WebexAssistantViewModel that wraps the IMobileWebexAssistantViewModel resolved from
 * the requesting scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMobileWebexAssistantViewModel
import com.daltadex.teams.ui.calls.incall.closedcaption.WebexAssistantViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WebexAssistantViewModelDefinition : Function2<Scope, ParametersHolder, WebexAssistantViewModel> {
    /**
     * Each call constructs a new wrapper, and Koin's get throws if the interface has no reachable
     * binding.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): WebexAssistantViewModel =
        WebexAssistantViewModel(scope.get(IMobileWebexAssistantViewModel::class))
}
