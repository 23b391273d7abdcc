/*
 * Draws the header for the not-assigned group in a vertical lazy list. The header reads and flips
 * a collapsed flag that the caller owns, and passes accessibility strings for both the expanded
 * and collapsed states.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.daltadex.scf.commonhead.models.MainSessionInfo
import com.daltadex.teams.R

internal class NotAssignedVerticalListContentItem(
    private val unassignedInfo: MainSessionInfo,
    private val isUnAssignedUserCollapsed: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The toggle lambda is remembered with the state object as its key, so recomposition
        // reuses it until a different MutableState is passed in.
        NotAssignedGroupTitleVertial(
            isUnAssignedUserCollapsed.value,
            expandAccId = R.string.breakout_assign_not_assigned_user_group_title_expand_accessibility,
            collapsedAccId = R.string.breakout_assign_not_assigned_user_group_title_collapsed_accessibility,
            title = unassignedInfo.unassignedUsersTitle,
            onClick = remember(isUnAssignedUserCollapsed) {
                { isUnAssignedUserCollapsed.value = !isUnAssignedUserCollapsed.value }
            },
        )
    }
}
