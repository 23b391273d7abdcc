/*
 * Builds the VoicemailSearchViewModel for Koin around an IVoicemailRecordingViewModel from the
 * scope, the same interface that the recording view model definition also resolves.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IVoicemailRecordingViewModel
import com.daltadex.teams.ui.voicemails.forward.VoicemailSearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VoicemailSearchViewModelDefinition : Function2<Scope, ParametersHolder, VoicemailSearchViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): VoicemailSearchViewModel {
        return VoicemailSearchViewModel(
            scope.get<IVoicemailRecordingViewModel>()
        )
    }
}
