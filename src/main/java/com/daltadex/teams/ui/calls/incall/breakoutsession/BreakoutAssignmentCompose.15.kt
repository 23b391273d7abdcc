package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.BreakoutAssignmentInfo
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipantActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutSessionsInfo
import com.daltadex.scf.commonhead.models.MainSessionInfo
import java.util.UUID

/**
 * The default sheet vetoes moves to HalfExpanded, so it only switches between Hidden and Expanded.
 */
@Suppress("FunctionNaming")
@Composable
fun rememberBreakoutAssignState(
    breakoutAssignmentInfoState: State<BreakoutAssignmentInfo>,
    unassignedInfoState: State<MainSessionInfo>,
    assignedInfoState: State<BreakoutSessionsInfo>,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )
): BreakoutAssignState = remember(sheetState) {
    // Remembered keyed on sheetState only, so passing different State objects on a later
    // recomposition keeps the first ones until sheetState changes.
    BreakoutAssignState(
        sheetState,
        breakoutAssignmentInfoState,
        unassignedInfoState,
        assignedInfoState
    )
}

@Suppress("FunctionNaming")
@Composable
fun NotAssignedLeafItem(item: BreakoutSessionContact, liveAvatar: LiveData<Avatar>, isCheckBoxInvisible: Boolean) {
    val modifier = Modifier.padding(start = 56.dp)
    NotAssignedDetailItem(item, liveAvatar = liveAvatar, isCheckBoxInvisible = isCheckBoxInvisible, modifier = modifier)
}

@Suppress("FunctionNaming")
@Composable
fun NotAssignedNormalItem(
    item: BreakoutSessionParticipant,
    isInSelectStatus: Boolean = true,
    liveAvatar: LiveData<Avatar>,
    onItemCheckChanged: ((participantGuid: UUID, isChecked: Boolean) -> Unit)? = null,
) {
    // A checkbox appears only when the participant allows it and the list is in select mode.
    val showCheckbox = item.showCheckbox && isInSelectStatus
    NotAssignedDetailItem(
        item,
        checked = item.checked,
        showCheckbox = showCheckbox,
        liveAvatar = liveAvatar,
        onItemCheckChanged = onItemCheckChanged,
        modifier = Modifier
    )
}

@Suppress("FunctionNaming")
@Composable
fun AssignedLeafItem(item: BreakoutSessionContact, liveAvatar: LiveData<Avatar>, modifier: Modifier) {
    // The 20dp is added after the caller's modifier, indenting leaf rows beyond any padding it
    // already has.
    val leafItemModifier = modifier.padding(start = 20.dp)
    // Leaf rows are never selectable and show no action buttons.
    AssignedDetailItem(item, liveAvatar = liveAvatar, isSelectable = false, modifier = leafItemModifier)
}

@Suppress("FunctionNaming")
@Composable
fun AssignedNormalItem(
    modifier: Modifier,
    item: BreakoutSessionParticipant,
    liveAvatar: LiveData<Avatar>,
    onDetailItemClick: ((item: BreakoutSessionContact) -> Unit)? = null,
    onParticipantsActionBtnClick: ((type: BreakoutSessionParticipantActionButtonType, item: BreakoutSessionContact) -> Unit)? = null
) {
    // Rows become clickable only when a click handler is supplied; without one, taps do nothing.
    AssignedDetailItem(
        item,
        liveAvatar = liveAvatar,
        isSelectable = onDetailItemClick != null,
        onDetailItemClick = onDetailItemClick,
        actionButtons = item.actionButtons,
        onParticipantsActionBtnClick = onParticipantsActionBtnClick,
        modifier = modifier
    )
}
