/*
 * Supplies a ShareCameraFrameRateViewModel with the media statistics view model and the
 * MobileSettingsViewModel, looked up in that order from the Koin scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMediaStatisticsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.calls.incall.startshare.ShareCameraFrameRateViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShareCameraFrameRateViewModelFactory : (Scope, ParametersHolder) -> ShareCameraFrameRateViewModel {

    override fun invoke(viewModel: Scope, it: ParametersHolder): ShareCameraFrameRateViewModel {
        // If either lookup has no binding, Koin's exception propagates and no view model is
        // returned.
        return ShareCameraFrameRateViewModel(
            viewModel.get<IMediaStatisticsViewModel>(),
            viewModel.get<MobileSettingsViewModel>()
        )
    }
}
