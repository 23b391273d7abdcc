package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant
import com.daltadex.scf.commonhead.models.MainSessionInfo
import com.daltadex.teams.ui.avatars.AvatarViewModel
import java.util.UUID

@Composable
private fun isShowNotAssignedList(info: MainSessionInfo): Boolean {
    // True when any section shown below has rows. Lobby and unsupported users count only when
    // their show flag is set. Not-in-meeting users never count.
    return info.unassignedUsers.size > 0 ||
            (info.showLobbyUsers && info.lobbyUsers.size > 0) ||
            (info.showUnsupportedUsers && info.unsupportedUsers.size > 0)
}

@Composable
private fun NotAssignedVerticalListContent(
    avatarViewModel: AvatarViewModel,
    onItemCheckChanged: (UUID, Boolean) -> Unit,
    unassignedInfo: MainSessionInfo,
    isInSelectStatus: Boolean = true,
    getDragData: (BreakoutAssignViewModel.UnAssignedUserSourceType, Int) -> BreakoutSessionParticipant?,
    modifier: Modifier
) {
    // Every section starts expanded. The state is kept across recompositions only, so it resets
    // when this leaves the composition.
    var isUnAssignedUserCollapsed by remember { mutableStateOf(false) }
    var isUnSupportBoUserCollapsed by remember { mutableStateOf(false) }
    var isNotInMeetingCollapsed by remember { mutableStateOf(false) }
    var isLobbyUserCollapsed by remember { mutableStateOf(false) }
    LazyColumn(
        modifier = modifier
    ) {
        // Each section has a title that collapses or expands its list
        if (unassignedInfo.showUnassignedUsersTitle) {
            item { UnassignedUsersTitle(unassignedInfo, isUnAssignedUserCollapsed) { isUnAssignedUserCollapsed = it } }
        }
        // Rows here do not depend on showUnassignedUsersTitle. Only the title can collapse them,
        // so with the title hidden they stay expanded.
        if (!isUnAssignedUserCollapsed) {
            val unassignedList: MutableList<BreakoutSessionParticipant> = unassignedInfo.unassignedUsers
            // Each row gets the list and its index rather than the participant, which matches
            // getDragData's lookup by source type and index.
            itemsIndexed(unassignedList) { index, _ ->
                UnassignedUserItem( unassignedList, index, avatarViewModel, onItemCheckChanged, isInSelectStatus, getDragData)
            }
        }
        // The show flag hides this section's title and rows together.
        if (unassignedInfo.showLobbyUsers) {
            item { LobbyUsersTitle(unassignedInfo, isLobbyUserCollapsed) { isLobbyUserCollapsed = it } }
            if (!isLobbyUserCollapsed) {
                val unassignedList: MutableList<BreakoutSessionParticipant> = unassignedInfo.lobbyUsers
                itemsIndexed(unassignedList) { index, _ ->
                    LobbyUserItem( unassignedList, index, avatarViewModel, onItemCheckChanged, isInSelectStatus, getDragData)
                }
            }

        }
        if (unassignedInfo.showNotInMeetingUsers) {
            item { NotInMeetingUsersTitle(unassignedInfo, isNotInMeetingCollapsed) { isNotInMeetingCollapsed = it } }
            if (!isNotInMeetingCollapsed) {
                val unassignedList: MutableList<BreakoutSessionParticipant> = unassignedInfo.notInMeetingUsers
                itemsIndexed(unassignedList) { index, _ ->
                    NotInMeetingUserItem( unassignedList, index, avatarViewModel, onItemCheckChanged, isInSelectStatus, getDragData)
                }
            }

        }
        if (unassignedInfo.showUnsupportedUsers) {
            item { UnsupportedUsersTitle(unassignedInfo, isUnSupportBoUserCollapsed) { isUnSupportBoUserCollapsed = it } }
            if (!isUnSupportBoUserCollapsed) {
                val breakoutList: MutableList<BreakoutSessionParticipant> = unassignedInfo.unsupportedUsers
                // Unsupported rows get the participant directly and are passed no getDragData.
                items(breakoutList) { participant ->
                    UnsupportedUserItem( participant, avatarViewModel, onItemCheckChanged, isInSelectStatus)
                }
            }
        }
    }
}
