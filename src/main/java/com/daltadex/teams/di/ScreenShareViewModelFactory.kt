/*
 * Builds a ScreenShareViewModel from the share view-model interface and an AudioCaptureService,
 * both resolved from the Koin scope given to this definition.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IShareViewModel
import com.daltadex.teams.ui.calls.incall.AudioCaptureService
import com.daltadex.teams.ui.calls.incall.ScreenShareViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScreenShareViewModelFactory : (Scope, ParametersHolder) -> ScreenShareViewModel {

    override fun invoke(viewModel: Scope, it: ParametersHolder): ScreenShareViewModel {
        // AudioCaptureService is looked up by its concrete type.
        return ScreenShareViewModel(
            viewModel.get<IShareViewModel>(),
            viewModel.get<AudioCaptureService>()
        )
    }
}
