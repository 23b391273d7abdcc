package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.BreakoutActionButton
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionConfirmation
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType
import com.daltadex.scf.commonhead.models.BreakoutAssignmentHeader
import com.daltadex.scf.commonhead.models.BreakoutAssignmentHeaderType
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant
import com.daltadex.scf.commonhead.models.MainSessionInfo
import com.daltadex.scf.commonhead.models.MainSessionInfoHeader
import com.daltadex.teams.R
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.uitoolkit.components.banner.BannerType
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import kotlinx.coroutines.delay

private fun `BreakoutAssignmentView$lambda$0`(state: MutableState<BreakoutAssignmentActionConfirmation>): BreakoutAssignmentActionConfirmation {
    return state.value
}

private fun `BreakoutAssignmentView$lambda$3`(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun `BreakoutAssignmentView$lambda$4`(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

private fun `BreakoutAssignmentView$lambda$5`(state: MutableState<BreakoutAssignmentActionType>): BreakoutAssignmentActionType {
    return state.value
}

@Composable
fun AssignmentNotification(
    initText: String = "",
    headerType: BreakoutAssignmentHeaderType,
    editButton: BreakoutActionButton,
    onEditButtonClick: () -> Unit,
    getPeriodicAssignmentHeader: () -> BreakoutAssignmentHeader
) {
    // Nothing is composed for None, so the None branch of the banner type below is never taken and
    // only keeps the when exhaustive.
    if (headerType == BreakoutAssignmentHeaderType.None) return
    val counter = remember { mutableStateOf(1L) }
    // Remembered without a key, so a later change to initText is ignored; the title only changes
    // through polling.
    val headerText = remember { mutableStateOf(initText) }
    // Re-runs every second while the header keeps reporting breakout info, since each update bumps the key.
    LaunchedEffect(`AssignmentNotification$lambda$10`(counter)) {
        // The first poll happens after one second, so initText is the title until then.
        delay(1000)
        getPeriodicAssignmentHeader().let {
            // When showBreakoutInfo is false the counter is not bumped, so the effect key stays
            // the same and polling stops for as long as this stays in composition.
            if (it.showBreakoutInfo) {
                // Bumping the key cancels this effect and starts the next one-second wait. For
                // example, 1 becomes 2.
                `AssignmentNotification$lambda$11`(counter, `AssignmentNotification$lambda$10`(counter) + 1L)
                `AssignmentNotification$lambda$14`(headerText, it.breakoutInfoText)
            }
        }
    }
    WebexBanner.CustomizeIndicatorIconBanner(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
        type = when (headerType) {
            BreakoutAssignmentHeaderType.SessionDuration -> BannerType.SUCCESS
            BreakoutAssignmentHeaderType.ClosingTimeout -> BannerType.WARNING
            BreakoutAssignmentHeaderType.AutoEndDuration -> BannerType.ANNOUNCEMENT
            BreakoutAssignmentHeaderType.None -> BannerType.ERROR
        },
        title = `AssignmentNotification$lambda$13`(headerText), isStaticTitle = headerType != BreakoutAssignmentHeaderType.SessionDuration,
        iconResId = if (headerType == BreakoutAssignmentHeaderType.AutoEndDuration) R.drawable.ic_breakout else null,
        showEditButton = editButton.visible, editButtonEnabled = editButton.enable, editButtonLabel = editButton.title,
        editIconAlignment = if (headerType == BreakoutAssignmentHeaderType.ClosingTimeout) Arrangement.Center else Arrangement.Start,
        onEditClick = onEditButtonClick,
        editButtonAccessibilityDescription = stringResource(R.string.breakout_assign_edit_accessibility)
    )
}

private fun `AssignmentNotification$lambda$10`(state: MutableState<Long>): Long {
    return state.value
}

private fun `AssignmentNotification$lambda$11`(state: MutableState<Long>, l: Long) {
    state.value = l
}

private fun `AssignmentNotification$lambda$13`(state: MutableState<String>): String {
    return state.value
}

/**
 * Vertical layout for the main session's not-assigned participants: a header row, a list that
 * accepts dropped participants, and an edit-mode control bar for bulk moves. The edit mode and
 * menu state are held with remember, so they reset when this composable leaves the composition.
 */
@Composable
private fun MainNotAssignedVerticalView(
    model: BreakoutAssignViewModel,
    mainSessionInfo: MainSessionInfo,
    avatarViewModel: AvatarViewModel,
    modifier: Modifier
) {
    val mainSessionHeaderInfo: MainSessionInfoHeader = mainSessionInfo.header

    val title = mainSessionInfo.header.title

    var isInEditStatus: Boolean by remember {
        mutableStateOf(false)
    }

    // The label always names the action for the next tap. It must be flipped together with
    // isInEditStatus in the same onClick, or the text and the mode fall out of step.
    var headerControlBtnTextRscId: Int by remember {
        mutableStateOf(R.string.breakout_assign_select)
    }

    var expanded: Boolean by remember {
        mutableStateOf(false)
    }

    // DropTarget takes weight(1f), so the list fills the height left between the 48 dp header and
    // the control bar.
    Column(
        modifier = modifier.padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Not assigned list header
        Row(
            modifier = Modifier
                .height(48.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Title
            WebexText.PrimaryText(
                title,
                modifier = Modifier
                    .weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Control button
            WebexText.PrimaryText(
                text = stringResource(id = headerControlBtnTextRscId),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                enabled = true,
                textAlignBottom = true,
                onClick = {
                    isInEditStatus = !isInEditStatus
                    headerControlBtnTextRscId = if (isInEditStatus) {
                        // While editing, the button finishes the edit.
                        R.string.breakout_assign_done
                    } else {
                        // Outside edit mode, the button starts selecting.
                        R.string.breakout_assign_select
                    }
                    model.onEditNotAssignedUserDoneClick()
                }
            )
        }

        // Not assigned list
        DropTarget(
            modifier = Modifier.weight(1f),
        ) { isInBounds: Boolean, data: BreakoutSessionParticipant? ->
            // TODO 无论成功还是失败，只要有 drag 有 drop 到 no assigned list，就会收到 drop 的回调，所以这里必须判断 data 是否为 null
            data?.let {
                // A drop outside this list's bounds is ignored. Only a participant released inside
                // it is passed to model.remove.
                if (isInBounds) {
                    model.remove(it)
                }
            }

            // The empty-state text stays inside DropTarget, so a participant can still be dropped
            // here when nobody is unassigned.
            if (isShowNotAssignedList(mainSessionInfo)) {
                NotAssignedVerticalListContent(
                    avatarViewModel = avatarViewModel,
                    onItemCheckedChanged = model.onNotAssignedItemCheckChanged,
                    mainSessionInfo = mainSessionInfo,
                    isInSelectStatus = isInEditStatus,
                    getUnassignedUserByIndex = model.getUnassignedUserByIndex,
                    modifier = Modifier
                )
            } else {
                WebexText.PrimaryText(
                    text = stringResource(id = R.string.breakout_assign_no_unassigned_user),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                )
            }
        }

        // Control bar
        if (isInEditStatus) {
            // The select-all and move controls appear only in edit mode. Select-all sends the
            // inverse of checkedSelectAll, so each tap toggles the selection.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 12.dp,
                        bottom = 12.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Select all
                WebexText.PrimaryText(
                    mainSessionHeaderInfo.selectAllLabel,
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    enabled = mainSessionHeaderInfo.enableSelectAll,
                    isClickable = mainSessionHeaderInfo.enableSelectAll,
                    maxLines = 2,
                    onClick = {
                        model.onNotAssignedSelectAll(!mainSessionHeaderInfo.checkedSelectAll)
                    }
                )

                // The popup menu is anchored in the same Box as the move button, so it only exists
                // while that button is visible.
                if (mainSessionHeaderInfo.moveToSessionButton.visible) {
                    Box(contentAlignment = Alignment.TopStart) {
                        // Move to session button
                        WebexText.PrimaryText(
                            mainSessionHeaderInfo.moveToSessionButton.title,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            isClickable = mainSessionHeaderInfo.moveToSessionButton.enable,
                            enabled = mainSessionHeaderInfo.moveToSessionButton.enable,
                            textAlignBottom = mainSessionHeaderInfo.moveToSessionButton.enable,
                            onClick = { expanded = true }
                        )

                        // Menu
                        WebexPopupMenu.PrimaryPopupMenu(
                            expanded = expanded,
                            onDismissRequest = { expanded = false }
                        ) {
                            // The move list is read from the model each time the menu content
                            // composes, so it reflects the current sessions.
                            val moveList = model.getMoveList()

                            for (session in moveList.sessionList) {
                                // Each menu item performs its action and then sets expanded to
                                // false, which closes the menu.
                                WebexPopupMenuItem.PrimaryPopupMenuItem(
                                    onClick = {
                                        model.onMoveToSessionClick(session)
                                        expanded = false
                                    },
                                    content = {
                                        WebexText.PrimaryText(session.name)
                                    }
                                )
                            }

                            if (moveList.newBreakoutButton.visible) {
                                WebexPopupMenuItem.PrimaryPopupMenuItem(
                                    onClick = {
                                        model.onNewBreakoutClick()
                                        expanded = false
                                    },
                                    content = {
                                        WebexText.PrimaryText(moveList.newBreakoutButton.title)
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
