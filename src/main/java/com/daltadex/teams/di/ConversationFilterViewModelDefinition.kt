/*
 * Gives Koin a conversation filter view model built around the IConversationFilterViewModel that
 * the requesting scope resolves.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IConversationFilterViewModel
import com.daltadex.teams.ui.messages.ConversationFilterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConversationFilterViewModelDefinition : Function2<Scope, ParametersHolder, ConversationFilterViewModel> {
    /**
     * Each call constructs a new wrapper, and Koin's get throws if the interface has no reachable
     * binding.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConversationFilterViewModel =
        ConversationFilterViewModel(scope.get(IConversationFilterViewModel::class))
}
