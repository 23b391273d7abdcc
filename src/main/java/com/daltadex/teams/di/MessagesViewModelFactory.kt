/*
 * Builds the MessagesViewModel from seven dependencies taken from one Koin scope: the Application,
 * message input, message list, mobile settings, telemetry, CoreFramework and meeting content. Each
 * lookup happens while the constructor arguments are evaluated, in the order listed.
 */
package com.daltadex.teams.di

import android.app.Application

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModel
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModel
import com.daltadex.scf.commonhead.viewmodels.IMessagesList
import com.daltadex.scf.commonhead.viewmodels.ITelemetryViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.messages.nativemessages.MessagesViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MessagesViewModelFactory : (Scope, ParametersHolder) -> MessagesViewModel {

    /**
     * Application, MobileSettingsViewModel and CoreFramework are requested as concrete classes, so
     * the scope has to resolve those exact types. Any failed lookup stops construction.
     */
    override fun invoke(viewModel: Scope, it: ParametersHolder): MessagesViewModel {
        // The remaining constructor parameters keep their default values.
        return MessagesViewModel(
            viewModel.get<Application>(),
            viewModel.get<IMessageInputViewModel>(),
            viewModel.get<IMessagesList>(),
            viewModel.get<MobileSettingsViewModel>(),
            viewModel.get<ITelemetryViewModel>(),
            viewModel.get<CoreFramework>(),
            viewModel.get<IMeetingContentViewModel>()
        )
    }
}
