/*
 * Fills a lazy row with the avatars of participants who are not in a breakout session, grouped by
 * where they come from. The class is itself a function over LazyListScope, so it can be passed
 * directly as a row's content. Each call appends the unassigned group first, then the lobby,
 * not-in-meeting and unsupported groups in that order. Each of those three groups appears only
 * when its show flag in the session info is set. Every group gets the same avatar lookup and
 * drag-data callbacks, tagged with its source type so the callback can tell which list an index
 * refers to.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.lazy.LazyListScope
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MainSessionInfo
import java.util.UUID

internal class MainNotAssignedHorizontalViewRowContent(
    private val unassignedInfo: MainSessionInfo,
    private val getContactAvatarByUuid: (UUID, ImageSize) -> LiveData<Avatar>,
    private val getDragData: (BreakoutAssignViewModel.UnAssignedUserSourceType, Int) -> BreakoutSessionParticipant?
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRowScope: LazyListScope) {
        // The unassigned group has no show flag to check, so it is emitted on every call and
        // always comes first in the row.
        val unAssignedSource = BreakoutAssignViewModel.UnAssignedUserSourceType.UNASSIGNED_USER
        lazyRowScope.NotAssignHorzantalDraggableView(
            getContactAvatarByUuid = getContactAvatarByUuid,
            dataSouce = unassignedInfo.unassignedUsers,
            type = unAssignedSource,
            getDragData = getDragData,
        )
        if (unassignedInfo.showLobbyUsers) {
            val unAssignedSource = BreakoutAssignViewModel.UnAssignedUserSourceType.LOBBY_USER
            lazyRowScope.NotAssignHorzantalDraggableView(
                getContactAvatarByUuid = getContactAvatarByUuid,
                dataSouce = unassignedInfo.lobbyUsers,
                type = unAssignedSource,
                getDragData = getDragData,
            )
        }
        if (unassignedInfo.showNotInMeetingUsers) {
            val unAssignedSource = BreakoutAssignViewModel.UnAssignedUserSourceType.NOT_INMEETING_USER
            lazyRowScope.NotAssignHorzantalDraggableView(
                getContactAvatarByUuid = getContactAvatarByUuid,
                dataSouce = unassignedInfo.notInMeetingUsers,
                type = unAssignedSource,
                getDragData = getDragData,
            )
        }
        if (unassignedInfo.showUnsupportedUsers) {
            val unAssignedSource = BreakoutAssignViewModel.UnAssignedUserSourceType.UNSUPPORT_USER
            // Unsupported users are still listed, but with isDraggable = false; this is the only
            // group here that turns dragging off.
            lazyRowScope.NotAssignHorzantalDraggableView(
                isDraggable = false,
                getContactAvatarByUuid = getContactAvatarByUuid,
                dataSouce = unassignedInfo.unsupportedUsers,
                type = unAssignedSource,
                getDragData = getDragData,
            )
        }
    }
}
