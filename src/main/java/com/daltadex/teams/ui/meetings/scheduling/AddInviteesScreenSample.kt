package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable

/**
 * AddInviteesScreen when there are selected invitees.
 */
internal val addInviteesScreenSample: @Composable () -> Unit = {
    AddInviteesScreen(
        avatarViewModel = FakeAvatarViewModel(),
        searchPeopleViewModel = FakeSearchViewModel(),
        currentInvitees = createMeetingInvitees(5),
    )
}
