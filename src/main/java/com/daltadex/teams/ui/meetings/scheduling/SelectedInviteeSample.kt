package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable
import androidx.lifecycle.MutableLiveData

/**
 * A SelectedInvitee built from the default meeting invitee.
 */
internal val selectedInviteeSample: @Composable () -> Unit = {
    SelectedInvitee(
        invitee = createMeetingInvitee(),
        avatar = MutableLiveData(),
        onMenuClickAction = {}
    )
}
