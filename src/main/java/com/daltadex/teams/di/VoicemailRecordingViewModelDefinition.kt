/*
 * Builds the VoicemailRecordingViewModel for Koin. It resolves the IVoicemailRecordingViewModel
 * and the NativePhoneStateManager from the requesting scope and passes them in constructor order.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IVoicemailRecordingViewModel
import com.daltadex.teams.ui.calls.NativePhoneStateManager
import com.daltadex.teams.ui.voicemails.forward.VoicemailRecordingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VoicemailRecordingViewModelDefinition : Function2<Scope, ParametersHolder, VoicemailRecordingViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): VoicemailRecordingViewModel {
        // If either lookup has no binding in this scope, Koin throws before the view model is
        // constructed.
        return VoicemailRecordingViewModel(
            scope.get<IVoicemailRecordingViewModel>(),
            scope.get<NativePhoneStateManager>()
        )
    }
}
