/*
 * Renders one assigned breakout session as a drop target that contains its header. The invoke
 * operator reads the session item and works out the header's title, lock state, ids, Join button
 * label and enablement, More button visibility, position and participant count. It then passes
 * these, together with the stored callbacks, to AssignedHeaderItem. Dropping a dragged contact
 * onto the session forwards that contact with the session id to onUserDropToSession.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionResult
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoreOptionItem
import com.daltadex.scf.commonhead.models.BreakoutSessionActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionItem
import java.util.UUID

/**
 * Holds one session's data and all header callbacks; the collapse state comes from the caller
 * rather than being kept here.
 */
internal class AssignedSessionItemContent(
    private val breakoutSessionItem: BreakoutSessionItem,
    private val sessionIndex: Int,
    private val breakoutSessionItemList: List<BreakoutSessionItem>,
    private val isCollapsed: Boolean,
    private val onMoreClick: ((UUID) -> List<BreakoutAssignmentMoreOptionItem>)?,
    private val onHeaderItemClick: (String) -> Unit,
    private val onHeaderButtonControlClick: (String, String, BreakoutSessionActionButtonType) -> Unit,
    private val onAssignmentMoreMenuItemClick: ((BreakoutAssignmentActionType, UUID) -> Unit)?,
    private val onRenameClick: ((UUID, String) -> BreakoutAssignmentActionResult)?,
    private val isShowLockIndicator: Boolean,
    private val onUserDropToSession: ((BreakoutSessionContact, UUID) -> Unit)?
) {
    @Composable
    operator fun invoke(it: LazyItemScope) {
        // isInBound drives both the drop check and the modifier passed as isActive.
        DropTarget { isInBound, dragValue ->
            // A participant dropped onto this session is handed over with the session id.
            if (dragValue != null && onUserDropToSession != null && isInBound) {
                onUserDropToSession.invoke(dragValue, breakoutSessionItem.sessionId)
            }

            // Only a Join button that is visible or alwaysVisible counts, and the first match
            // wins.
            val joinButton = breakoutSessionItem.actionButtons
                .firstOrNull() { (it.visible || it.alwaysVisible) && (it.type == BreakoutSessionActionButtonType.Join)}
            val itemTitle = breakoutSessionItem.run { name }
            val isLocked = breakoutSessionItem.run { locked }
            val itemId = breakoutSessionItem.run { sessionId.toString() }
            // Both ids reach the header as strings, the same type the header click callbacks take.
            val groupId = breakoutSessionItem.run { groupId.toString() }
            val modifier = getModifier(isActive = isInBound)
            // With no matching Join button, the header gets an empty title and a disabled button.
            val buttonControlTitle = joinButton?.run { title } ?: ""
            val enableButton = joinButton?.run { enable } ?: false
            // The More button is shown when any button of type More is visible or alwaysVisible.
            val showMoreOptionsButton =
                breakoutSessionItem.actionButtons
                    .any { (it.visible || it.alwaysVisible) && (it.type == BreakoutSessionActionButtonType.More) }
            // Shifts to one-based numbering, so sessionIndex 0 becomes itemIndex 1, passed
            // alongside the list size as totalCount.
            val index = sessionIndex + 1
            val totalOfListItems = breakoutSessionItemList.size
            val totalOfItemChildren = breakoutSessionItem.participants.size
            val information = breakoutSessionItem.information

            AssignedHeaderItem(
                modifier = modifier,
                itemCollapsed = isCollapsed,
                itemName = itemTitle,
                itemLocked = isLocked,
                sessionId = itemId,
                groupId = groupId,
                onMoreClick = onMoreClick,
                onHeaderItemClick = onHeaderItemClick,
                onHeaderButtonControlClick = onHeaderButtonControlClick,
                onAssignmentMoreMenuItemClick = onAssignmentMoreMenuItemClick,
                onRenameClick = onRenameClick,
                joinActionButtonTitle = buttonControlTitle,
                joinActionButtonEnabled = enableButton,
                moreActionButtonShow = showMoreOptionsButton,
                isShowLockIndicator = isShowLockIndicator,
                itemIndex = index,
                totalCount = totalOfListItems,
                participantSize = totalOfItemChildren,
                information = information
            )
        }
    }
}
