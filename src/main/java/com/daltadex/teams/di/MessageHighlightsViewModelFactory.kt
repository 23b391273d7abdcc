/*
 * Creates a MessageHighlightsViewModel from the highlights view-model interface and an
 * AvatarViewModel, both resolved from the same Koin scope in that order.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMessageHighlightsViewModel
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.messages.messagehighlights.MessageHighlightsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MessageHighlightsViewModelFactory : (Scope, ParametersHolder) -> MessageHighlightsViewModel {

    override fun invoke(viewModel: Scope, it: ParametersHolder): MessageHighlightsViewModel {
        // AvatarViewModel is requested by its concrete class, so the scope must be able to resolve
        // it as AvatarViewModel itself.
        return MessageHighlightsViewModel(
            viewModel.get<IMessageHighlightsViewModel>(),
            viewModel.get<AvatarViewModel>()
        )
    }
}
