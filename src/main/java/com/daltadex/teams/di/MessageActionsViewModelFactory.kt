/*
 * Builds a MessageActionsViewModel around the IMessageActionsViewModel found in the supplied
 * scope. Every call returns a separate instance over whatever that binding resolves to.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMessageActionsViewModel
import com.daltadex.teams.ui.messages.nativemessages.MessageActionsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MessageActionsViewModelFactory : (Scope, ParametersHolder) -> MessageActionsViewModel {

    override fun invoke(viewModel: Scope, it: ParametersHolder): MessageActionsViewModel {
        return MessageActionsViewModel(
            viewModel.get<IMessageActionsViewModel>()
        )
    }
}
