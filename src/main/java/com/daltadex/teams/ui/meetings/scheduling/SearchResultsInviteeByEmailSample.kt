package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable
import androidx.lifecycle.MutableLiveData

/**
 * A search result for an invitee with an e-mail address.
 */
internal val searchResultsInviteeByEmailSample: @Composable () -> Unit = {
    SearchResultsInvitee(
        index = 0,
        invitee = createMeetingInvitee("testuser@test.example"),
        avatar = MutableLiveData(),
        onInviteeSelected = {},
    )
}
