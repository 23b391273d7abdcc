/*
 * Builds the voicemail detail view model for Koin from two scope lookups: the
 * IVoicemailDetailsViewModel and the NativePhoneStateManager.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IVoicemailDetailsViewModel
import com.daltadex.teams.ui.calls.NativePhoneStateManager
import com.daltadex.teams.ui.voicemails.VoicemailDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VoicemailDetailViewModelDefinition : Function2<Scope, ParametersHolder, VoicemailDetailViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): VoicemailDetailViewModel {
        // The arguments follow the constructor's order, details view model first and then phone
        // state manager, and both must resolve from the same scope.
        return VoicemailDetailViewModel(
            scope.get<IVoicemailDetailsViewModel>(),
            scope.get<NativePhoneStateManager>()
        )
    }
}
