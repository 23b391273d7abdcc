/*
 * Assembles a ConversationInfoViewModel from the Application, the shared conversation-info view
 * model and the telemetry view model, all taken from one Koin scope.
 */
package com.daltadex.teams.di

import android.app.Application

import com.daltadex.scf.commonhead.viewmodels.IConversationInfoViewModel
import com.daltadex.scf.commonhead.viewmodels.ITelemetryViewModel
import com.daltadex.teams.ui.messages.ConversationInfoViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConversationInfoViewModelFactory : (Scope, ParametersHolder) -> ConversationInfoViewModel {

    /**
     * The dependencies are resolved in the order listed. If any of them has no definition, Koin's
     * exception stops construction before the constructor runs.
     */
    override fun invoke(viewModel: Scope, it: ParametersHolder): ConversationInfoViewModel {
        // The remaining constructor parameters keep their default values.
        return ConversationInfoViewModel(
            viewModel.get<Application>(),
            viewModel.get<IConversationInfoViewModel>(),
            viewModel.get<ITelemetryViewModel>()
        )
    }
}
