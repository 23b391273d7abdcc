/*
 * Provides a MessageAckSharedViewModel through its no-argument constructor, so building it needs
 * no bindings in the Koin scope.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.messages.nativemessages.MessageAckSharedViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MessageAckSharedViewModelFactory : (Scope, ParametersHolder) -> MessageAckSharedViewModel {

    override fun invoke(viewModel: Scope, it: ParametersHolder): MessageAckSharedViewModel {
        return MessageAckSharedViewModel()
    }
}
