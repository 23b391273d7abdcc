package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable

/**
 * AddInviteesScreen when there are selected invitees.
 */
internal val AddInviteesComposableLambda1: @Composable () -> Unit = {
    AddInviteesScreen(
        avatarViewModel = FakeAvatarViewModel(),
        searchPeopleViewModel = FakeSearchViewModel(),
        currentInvitees = createMeetingInvitees(5),
    )
}
