/*
 * Draws the header row for users who are not in the meeting, taking its title from MainSessionInfo
 * and its collapsed state from a MutableState that other code also holds. The row reads
 * state.value while composing, so it recomposes when the flag changes. A click flips the flag
 * through NotInMeetingCollapseToggle.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.daltadex.scf.commonhead.models.MainSessionInfo
import com.daltadex.teams.R

/**
 * Collapsible group title item of the users not in the meeting.
 */
internal class NotInMeetingUsersItem(
    private val unassignedInfo: MainSessionInfo,
    private val isNotInMeetingCollapsed: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // No tips argument is passed here, unlike the lobby and unsupported headers, so the tips
        // parameter falls back to its declared default.
        NotAssignedGroupTitleVertial(
            isUnAssignedUserCollapsed = isNotInMeetingCollapsed.value,
            expandAccId = R.string.breakout_assign_not_assigned_not_in_meeting_user_group_title_expand_accessibility,
            collapsedAccId = R.string.breakout_assign_not_assigned_not_in_meeting_user_group_title_collapsed_accessibility,
            title = unassignedInfo.notInMeetingUsersTitle,
            onClick = remember(isNotInMeetingCollapsed) { NotInMeetingCollapseToggle(isNotInMeetingCollapsed) },
        )
    }
}
