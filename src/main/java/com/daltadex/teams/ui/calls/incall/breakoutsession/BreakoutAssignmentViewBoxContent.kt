/*
 * Lays out breakout assignment content in one full-size column: a toolbar, an optional header
 * notice, a panel area and a footer. isDualPanel picks the panel area's layout: either two rounded
 * panels side by side, or an unassigned strip stacked above the assigned list. Three MutableStates
 * are shared with the caller. The toolbar and header callbacks fill the confirmation state from
 * breakoutAssignViewModel and then set showDialogState to true, so whoever reads those states sees
 * the change. Display data comes from breakoutAssignInfo and unassignedInfo, and user actions go
 * either to the view model or to the supplied lambdas.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionConfirmation
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType
import com.daltadex.scf.commonhead.models.BreakoutAssignmentInfo
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipantActionButtonType
import com.daltadex.scf.commonhead.models.MainSessionInfo
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.widget.getWebexColors
import com.daltadex.teams.uitoolkit.components.WebexDivider

/**
 * All dependencies are fixed at construction so invoke needs only a BoxScope. The MutableState
 * fields belong to the creator, and every write made here is visible wherever those states are
 * read.
 */
class BreakoutAssignmentViewBoxContent(
    private val breakoutAssignViewModel: BreakoutAssignViewModel,
    private val breakoutAssignInfo: BreakoutAssignmentInfo,
    private val popBackStack: () -> Unit,
    private val onSettingClick: () -> Int,
    private val menuOpenState: CommonOpenStatus,
    private val isDualPanel: Boolean,
    private val isPortraitMode: Boolean,
    private val breakoutSettingsViewModel: BreakoutSettingsViewModel,
    private val avatarViewModel: AvatarViewModel,
    private val getViewModel: () -> BreakoutAssignViewModel,
    private val onEditClick: () -> Unit,
    private val onParticipantsActionBtnClick: ((BreakoutSessionParticipantActionButtonType, BreakoutSessionContact) -> Unit)?,
    private val breakoutAssignmentActionConfirmationState: MutableState<BreakoutAssignmentActionConfirmation>,
    private val dialogActionState: MutableState<BreakoutAssignmentActionType>,
    private val showDialogState: MutableState<Boolean>,
    private val onOpenBroadcastClick: () -> Unit,
    private val unassignedInfo: MainSessionInfo?
) {

    /** Content of the long-press draggable box: toolbar, optional header, assignment panels and footer. */
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        // The column fills the box, so the weighted panel area below can take whatever height the
        // toolbar, header and footer leave.
        Column(modifier = Modifier.fillMaxSize()) {
            CustomizeToolbar(
                popBackStack,
                onSettingClick,
                {
                    // The confirmation is built from whatever action dialogActionState holds at
                    // click time. That is CancelDuration if the state came from
                    // BreakoutAssignmentDialogActionInitializer and nothing has changed it since.
                    breakoutAssignmentActionConfirmationState.value =
                        breakoutAssignViewModel.getActionConfirmation(dialogActionState.value)
                    showDialogState.value = true
                },
                breakoutAssignViewModel.getActionMoreOptionItems,
                { actionType: BreakoutAssignmentActionType ->
                    // Broadcast opens the broadcast screen; every other option goes to the view
                    // model.
                    if (actionType == BreakoutAssignmentActionType.Broadcast) {
                        onOpenBroadcastClick()
                    } else {
                        breakoutAssignViewModel.onOptionItemClick(actionType)
                    }
                },
                menuOpenState,
                isDualPanel,
                isPortraitMode,
                breakoutSettingsViewModel,
                breakoutAssignInfo.footer
            )
            // The header notice is composed only when the header asks for it. Otherwise the panels
            // sit directly under the toolbar.
            if (breakoutAssignInfo.header.showBreakoutInfo) {
                AssignmentNotification(
                    breakoutAssignInfo.header.breakoutInfoText,
                    breakoutAssignInfo.header.headerType,
                    breakoutAssignInfo.header.editButton,
                    {
                        // CancelDuration is stored before building the confirmation. Because the
                        // state is shared, the toolbar callback will also confirm CancelDuration
                        // until something else overwrites it.
                        dialogActionState.value = BreakoutAssignmentActionType.CancelDuration
                        breakoutAssignmentActionConfirmationState.value =
                            breakoutAssignViewModel.getActionConfirmation(BreakoutAssignmentActionType.CancelDuration)
                        showDialogState.value = true
                    },
                    { breakoutAssignViewModel.getPeriodicAssignmentHeader() }
                )
            }
            // Both panels share the row width in a 28:39 ratio, so the unassigned panel gets about
            // 42% (28/67) and the assigned list about 58% (39/67).
            if (isDualPanel) {
                Row(
                    modifier = Modifier.fillMaxSize().weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    MainNotAssignedVerticalView(
                        breakoutAssignViewModel,
                        unassignedInfo ?: MainSessionInfo(),
                        avatarViewModel,
                        Modifier.weight(28f).fillMaxSize()
                            .padding(start = 16.dp, end = 16.dp).background(
                                getWebexColors().themeBackgroundColors.themeBackgroundSolidSecondaryNormal,
                                RoundedCornerShape(12.dp)
                            )
                    )
                    AssignedVerticalListView(
                        onParticipantsActionBtnClick,
                        avatarViewModel::getContactAvatarByUuid,
                        getViewModel,
                        Modifier.weight(39f).fillMaxSize()
                            .padding(end = 16.dp).background(
                                getWebexColors().themeBackgroundColors.themeBackgroundSolidSecondaryNormal,
                                RoundedCornerShape(12.dp)
                            )
                    )
                }
            } else {
                // In single-panel mode, the unassigned users sit in a horizontal strip above a
                // divider. The assigned list's weight(1f) then takes the remaining height.
                MainNotAssignedHorizontalView(
                    Modifier,
                    getViewModel,
                    onEditClick,
                    breakoutAssignViewModel.getUnassignedUserByIndex,
                    { breakoutAssignViewModel.remove(it) },
                    avatarViewModel::getContactAvatarByUuid,
                    breakoutAssignInfo.footer.actionButton.enable
                )
                WebexDivider.primaryDivider(Modifier.fillMaxWidth())
                AssignedVerticalListView(
                    onParticipantsActionBtnClick,
                    avatarViewModel::getContactAvatarByUuid,
                    getViewModel,
                    Modifier.weight(1f)
                )
            }
            // Start and end callbacks are passed straight from the view model, so the footer
            // triggers them without going through this class.
            Footer(
                breakoutAssignInfo,
                isDualPanel,
                breakoutAssignViewModel.onStartBreakoutSessionClick,
                breakoutAssignViewModel.onEndBreakoutSessionClick
            )
        }
    }
}
