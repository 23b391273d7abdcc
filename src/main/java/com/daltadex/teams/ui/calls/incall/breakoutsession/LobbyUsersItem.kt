/*
 * Draws the lobby group's header row in a lazy list, taking its title and tips from
 * MainSessionInfo and its collapsed state from a MutableState that other code also holds. The row
 * reads state.value while composing, so it recomposes whenever the flag changes. A click flips the
 * flag through LobbyCollapseToggle, so the next composition shows the other state.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.daltadex.scf.commonhead.models.MainSessionInfo
import com.daltadex.teams.R

/**
 * Collapsible group title item of the lobby users.
 */
internal class LobbyUsersItem(
    private val unassignedInfo: MainSessionInfo,
    private val isLobbyUserCollapsed: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The remember call is keyed on the MutableState object, so one toggle is reused across
        // recompositions and a new one is made only when a different state object is passed in.
        NotAssignedGroupTitleVertial(
            isUnAssignedUserCollapsed = isLobbyUserCollapsed.value,
            expandAccId = R.string.breakout_assign_not_assigned_lobby_user_group_title_expand_accessibility,
            collapsedAccId = R.string.breakout_assign_not_assigned_lobby_user_group_title_collapsed_accessibility,
            title = unassignedInfo.lobbyUsersTitle,
            tips = unassignedInfo.lobbyUsersTips,
            onClick = remember(isLobbyUserCollapsed) { LobbyCollapseToggle(isLobbyUserCollapsed) },
        )
    }
}
