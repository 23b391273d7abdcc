package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionResult
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoreOptionItem
import com.daltadex.scf.commonhead.models.BreakoutSessionActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionItem
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipantActionButtonType
import com.daltadex.scf.commonhead.models.ImageSize
import kotlinx.coroutines.launch
import java.util.UUID

// The breakout session list view draws the sessions as a lazy list and scrolls it while a
// dragged item is held near its top or bottom edge.

@Composable
fun BreakoutSessionListView(
    breakoutSessionItemList: List<BreakoutSessionItem>,
    isItemCollapsed: ((String) -> Boolean),
    onHeaderItemClick: ((String) -> Unit),
    onHeaderButtonControlClick: ((sessionId: String, sessionName: String, BreakoutSessionActionButtonType) -> Unit),
    onMoreClick: ((UUID) -> List<BreakoutAssignmentMoreOptionItem>)? = null,
    onAssignmentMoreMenuItemClick: ((BreakoutAssignmentActionType, UUID) -> Unit)? = null,
    onDetailItemClick: ((BreakoutSessionContact) -> Unit)? = null,
    onParticipantsActionBtnClick: ((BreakoutSessionParticipantActionButtonType, BreakoutSessionContact) -> Unit)? = null,
    isShowLockIndicator: Boolean = true,
    getContactAvatarByUuid: ((UUID, ImageSize) -> LiveData<Avatar>?),
    onGetAssignedUserInfoByIndex: ((sessionIndex: Int, userIndex: Int) -> BreakoutSessionParticipant?)? = null,
    onUserDropToSession: ((userUri: BreakoutSessionContact, sessionId: UUID) -> Unit)? = null,
    onRenameClick: ((UUID, String) -> BreakoutAssignmentActionResult)? = null,
) {
    val lazyState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Read during composition, so the positioning callback compares against the value captured in
    // this composition.
    val currentDragOffset = LocalDragTargetInfo.current.currentDragOffset
    val isMoveUp = remember { mutableStateOf(false) }
    val isMoveDown = remember { mutableStateOf(false) }
    LazyColumn(modifier = Modifier
        .onGloballyPositioned { coordinates ->
            coordinates.boundsInWindow().let {
                // True while the drag offset lies inside the list but within 40 px of its top
                // edge. For example, with the list top at y=100, an offset at y=120 counts, but
                // one at y=140 does not.
                isMoveUp.value = it.contains(currentDragOffset) && !Rect(
                    it.left,
                    it.top + 40,
                    it.right,
                    it.bottom
                ).contains(currentDragOffset)

                // Same test for the 40 px band above the bottom edge. If the list is under 80 px
                // tall, the two bands overlap.
                isMoveDown.value = it.contains(currentDragOffset) && !Rect(
                    it.left,
                    it.top,
                    it.right,
                    it.bottom - 40
                ).contains(currentDragOffset)

                // Up is checked first, so it wins when the offset falls in both bands.
                if (isMoveUp.value) {
                    coroutineScope.launch {
                        // Each positioning callback in a band launches one 40 px scroll step. A
                        // negative step scrolls toward the first item.
                        lazyState.scrollBy(-40F)
                    }
                } else if (isMoveDown.value) {
                    coroutineScope.launch {
                        lazyState.scrollBy(40F)
                    }
                }
            }
        }, state = lazyState) {
        breakoutSessionItemList.forEachIndexed { index, breakoutSessionItem ->
            val isItemCollapsed = isItemCollapsed(breakoutSessionItem.sessionId.toString()) 
            // Any change to the name, lock state or collapsed state yields a new key, so that
            // header is treated as a new item. Keys must stay unique across the whole list,
            // participant rows included.
            item(key = breakoutSessionItem.sessionId.toString() + breakoutSessionItem.name + breakoutSessionItem.locked + isItemCollapsed) {
                BreakoutSessionItemContent(
                    item = breakoutSessionItem,
                    index = index,
                    breakoutSessionItemList = breakoutSessionItemList,
                    isItemCollapsed = isItemCollapsed,
                    onMoreClick = onMoreClick,
                    onHeaderItemClick = onHeaderItemClick,
                    onHeaderButtonControlClick = onHeaderButtonControlClick,
                    onAssignmentMoreMenuItemClick = onAssignmentMoreMenuItemClick,
                    onRenameClick = onRenameClick,
                    isShowLockIndicator = isShowLockIndicator,
                    onUserDropToSession = onUserDropToSession
                )
            }
            // A collapsed session emits only its header row.
            if (!isItemCollapsed) {
                // Participant rows are keyed by hashCode, so a row keeps its state across reorders
                // only while its hash is unchanged.
                itemsIndexed(breakoutSessionItem.participants, key = { _, participant ->
                    participant.hashCode()
                }) { participantIndex, participant ->
                    BreakoutSessionParticipantRow(
                        participant = participant,
                        sessionIndex = index,
                        index = participantIndex,
                        getContactAvatarByUuid = getContactAvatarByUuid,
                        onGetAssignedUserInfoByIndex = onGetAssignedUserInfoByIndex,
                        onDetailItemClick = onDetailItemClick,
                        onParticipantsActionBtnClick = onParticipantsActionBtnClick
                    )
                }
            }
        }
    }
}
