/*
 * Draws the header row for users who cannot join breakout sessions, taking its title and tips from
 * MainSessionInfo and its collapsed state from a MutableState that other code also holds. The row
 * reads state.value while composing, so it recomposes when the flag changes. A click flips the
 * flag through UnsupportedUsersCollapseToggle.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.daltadex.scf.commonhead.models.MainSessionInfo
import com.daltadex.teams.R

/**
 * Collapsible group title item of the users that don't support breakout sessions.
 */
internal class UnsupportedUsersItem(
    private val unassignedInfo: MainSessionInfo,
    private val isUnSupportBoUserCollapsed: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The remember call is keyed on the state object, so the toggle survives recomposition and
        // is rebuilt only when a different MutableState is supplied.
        NotAssignedGroupTitleVertial(
            isUnAssignedUserCollapsed = isUnSupportBoUserCollapsed.value,
            expandAccId = R.string.breakout_assign_not_assigned_not_support_user_group_title_expand_accessibility,
            collapsedAccId = R.string.breakout_assign_not_assigned_not_support_user_group_title_collapsed_accessibility,
            title = unassignedInfo.unsupportedUsersTitle,
            tips = unassignedInfo.unsupportedUsersTips,
            onClick = remember(isUnSupportBoUserCollapsed) { UnsupportedUsersCollapseToggle(isUnSupportBoUserCollapsed) },
        )
    }
}
