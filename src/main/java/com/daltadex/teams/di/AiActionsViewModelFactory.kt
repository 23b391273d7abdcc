/*
 * Builds an AiActionsViewModel from the Koin scope by resolving the messaging AI and assistant
 * view models it wraps; the parameter holder is never read, so callers pass nothing.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IAssistantViewModel
import com.daltadex.scf.commonhead.viewmodels.IMessagingAiViewModel
import com.daltadex.teams.ui.messages.nativemessages.aiactions.AiActionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AiActionsViewModelFactory : (Scope, ParametersHolder) -> AiActionsViewModel {
		override fun invoke(scope: Scope, p: ParametersHolder): AiActionsViewModel {
				return AiActionsViewModel(
						scope.get<IMessagingAiViewModel>(),
						scope.get<IAssistantViewModel>()
				)
		}
}
