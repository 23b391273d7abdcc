package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionConfirmation
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType
import com.daltadex.scf.commonhead.models.BreakoutAssignmentInfo
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoveInfo
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipantActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutSessionsInfo
import com.daltadex.scf.commonhead.models.MainSessionInfo
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import kotlinx.coroutines.launch

// Breakout assignment screen: wires the assignment data, the confirmation dialog,
// the back handler and the move-to-session bottom sheet.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BreakoutAssignmentView(
    avatarViewModel: AvatarViewModel,
    isDualPanel: Boolean = false,
    isPortraitMode: Boolean = false,
    breakoutSettingsViewModel: BreakoutSettingsViewModel,
    onSettingClick: () -> Int,
    onResetClick: () -> Unit,
    onEditClick: () -> Unit,
    popBackStack: () -> Unit,
    onOpenBroadcastClick: () -> Unit,
    getViewModel: () -> BreakoutAssignViewModel,
    onParticipantsActionBtnClick: ((BreakoutSessionParticipantActionButtonType, BreakoutSessionContact) -> Unit)? = null,
    breakoutSessionContactMoveSource: State<BreakoutSessionContact>,
    moveInfo: State<BreakoutAssignmentMoveInfo>,
    modalBottomSheetState: ModalBottomSheetState
) {
    // This is called on every recomposition, and the same lambda is passed on to the content.
    val breakoutAssignViewModel = getViewModel()
    // The empty initial models mean the values read below are never null before the LiveData first
    // emits.
    val state = rememberBreakoutAssignState(
        breakoutAssignmentInfoLiveData = breakoutAssignViewModel.breakoutAssignmentInfoLiveData.observeAsState(
            initial = BreakoutAssignmentInfo()
        ),
        unassignedInfoLiveData = breakoutAssignViewModel.unassignedInfoLiveData.observeAsState(
            initial = MainSessionInfo()
        ),
        assignedInfoLiveData = breakoutAssignViewModel.assignedInfoLiveData.observeAsState(
            initial = BreakoutSessionsInfo()
        ),
        modalBottomSheetState = modalBottomSheetState
    )
    val breakoutAssignmentInfo = state.breakoutAssignmentInfoState.value
    val unassignedInfo = state.unassignedInfoState.value

    // These dialog states are handed to the draggable content, so whatever it writes here sets the
    // dialog text, the confirm action and the visibility.
    var unsavedDialogState = rememberSaveable {
        mutableStateOf(BreakoutAssignmentActionConfirmation())
    }
    val coroutineScope = rememberCoroutineScope()

    // This uses plain remember, so unlike the saveable dialog states it starts fresh after a
    // configuration change.
    val openStatus = remember { CommonOpenStatus() }
    val openDialog = rememberSaveable {
        mutableStateOf(false)
    }
    val actionType = rememberSaveable {
        // Until the content sets another type, confirming the dialog runs a reset of all sessions.
        mutableStateOf<BreakoutAssignmentActionType>(BreakoutAssignmentActionType.ResetAllSessions)
    }

    // The dialog is composed on every pass, and openDialog alone decides whether it shows. The
    // body text comes from the annotated string, with the bold positions set in extra-bold.
    WebexAlertDialog.showWebexAlertDialog(
        showDialog = openDialog.value,
        title = unsavedDialogState.value.displayTitle,
        content = "",
        contentAnnotatedString = getAnnotatedString(
            originString = unsavedDialogState.value.displayContent,
            boldPositions = unsavedDialogState.value.boldContentPositions,
            SpanStyle(fontWeight = FontWeight.ExtraBold)
        ),
        confirmButtonText = unsavedDialogState.value.confirmButton.title,
        dismissButtonText = unsavedDialogState.value.cancelButton.title,
        onDismissRequest = {
            openDialog.value = false
        },
        onConfirmAction = {
            openDialog.value = false
            when (actionType.value) {
                BreakoutAssignmentActionType.ResetAllSessions -> {
                    onResetClick.invoke()
                }

                BreakoutAssignmentActionType.CancelDuration -> {
                    breakoutAssignViewModel.cancelBreakoutDuration()
                }

                else -> {}
            }
        },
        onDismissAction = {
            openDialog.value = false
        }
    )

    // Back is intercepted only while the sheet is visible; otherwise it falls through to the
    // enclosing handler. The inner check skips the hide if the sheet has already closed by the
    // time the callback runs.
    BackHandler(enabled = state.modalBottomSheetState.isVisible) {
        if (state.modalBottomSheetState.isVisible) {
            coroutineScope.launch {
                state.modalBottomSheetState.hide()
            }
        }
    }

    ModalBottomSheetLayout(
        sheetState = state.modalBottomSheetState,
        sheetBackgroundColor = webexColors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetContent = {
            BreakoutMoveToSessionContent(
                breakoutSessionContactMoveSource.value,
                moveInfo.value,
                { moveSource, moveTarget ->
                    coroutineScope.launch {
                        // The hide runs in its own coroutine, so the move below is requested right
                        // away without waiting for the sheet animation to finish.
                        state.modalBottomSheetState.hide()
                    }
                    breakoutAssignViewModel.moveBreakoutSessionContact(moveSource, moveTarget)
                }
            )
        }
    ) {
        LongPressDraggable(
            modifier = Modifier.fillMaxSize()
        ) {
            breakoutAssignmentDraggableContent(
                breakoutAssignViewModel,
                breakoutAssignmentInfo,
                popBackStack,
                onSettingClick,
                openStatus,
                isDualPanel,
                isPortraitMode,
                breakoutSettingsViewModel,
                avatarViewModel,
                getViewModel,
                onEditClick,
                onParticipantsActionBtnClick,
                unsavedDialogState,
                actionType,
                openDialog,
                onOpenBroadcastClick,
                unassignedInfo
            )
        }
    }
}
