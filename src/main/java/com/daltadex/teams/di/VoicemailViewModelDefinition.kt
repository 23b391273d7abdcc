/*
 * Builds a VoicemailViewModel from the IVoicemailViewModel and ICallHistoryViewModel resolved in
 * the Koin scope, and ignores injection parameters.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICallHistoryViewModel
import com.daltadex.scf.commonhead.viewmodels.IVoicemailViewModel
import com.daltadex.teams.ui.voicemails.VoicemailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VoicemailViewModelDefinition : (Scope, ParametersHolder) -> VoicemailViewModel {
    /**
     * Voicemail comes first and call history second, and if either binding is missing the call
     * fails.
     */
    override fun invoke(scope: Scope, p: ParametersHolder) = VoicemailViewModel(scope.get<IVoicemailViewModel>(), scope.get<ICallHistoryViewModel>())
}
