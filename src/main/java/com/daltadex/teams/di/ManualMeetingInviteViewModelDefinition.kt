/*
 * Creates a ManualMeetingInviteViewModel for Koin around the IManualMeetingInviteViewModel
 * resolved from the calling scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IManualMeetingInviteViewModel
import com.daltadex.teams.ui.spaceball.ManualMeetingInviteViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions for [ManualMeetingInviteViewModel].
 *
 */
internal object ManualMeetingInviteViewModelDefinition : Function2<Scope, ParametersHolder, ManualMeetingInviteViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ManualMeetingInviteViewModel {
        // Koin throws if no IManualMeetingInviteViewModel definition is reachable from this scope,
        // and the parameters are not read.
        return ManualMeetingInviteViewModel(scope.get<IManualMeetingInviteViewModel>())
    }
}
