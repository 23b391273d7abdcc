/*
 * Builds an EscalationInviteAndMeetViewModel for Koin from the IEscalationInviteAndMeetViewModel
 * resolved in the calling scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IEscalationInviteAndMeetViewModel
import com.daltadex.teams.ui.inviteandmeet.EscalationInviteAndMeetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The ParametersHolder argument goes unused; the constructor gets only the scope lookup.
 */
val EscalationInviteAndMeetViewModelDefinition: Scope.(parametersHolder: ParametersHolder) -> (EscalationInviteAndMeetViewModel) = {
    EscalationInviteAndMeetViewModel(
        get<IEscalationInviteAndMeetViewModel>()
    )
}
