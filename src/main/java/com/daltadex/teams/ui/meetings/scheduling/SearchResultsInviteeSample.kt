package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable
import androidx.lifecycle.MutableLiveData

/**
 * A search result built from the default meeting invitee.
 */
internal val searchResultsInviteeSample: @Composable () -> Unit = {
    SearchResultsInvitee(
        index = 0,
        invitee = createMeetingInvitee(),
        avatar = MutableLiveData(),
        onInviteeSelected = {},
    )
}
