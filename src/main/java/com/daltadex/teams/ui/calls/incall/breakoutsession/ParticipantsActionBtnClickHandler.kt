/*
 * Routes a participant action button press on the breakout assignment screen to one of three
 * paths, chosen by button type. Move opens a bottom sheet listing where the contact can go, and
 * Exchange is forwarded to the fragment's callback. Every other type goes to the view model's
 * generic handler. The Move path writes Compose state held in shared Ref boxes, which the
 * surrounding UI reads to render the sheet.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoveInfo
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipantActionButtonType

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ExperimentalMaterialApi
internal class ParticipantsActionBtnClickHandler(
    private val scope: CoroutineScope,
    private val fragment: BreakoutAssignmentDialogFragment,
    private val breakoutAssignViewModel: BreakoutAssignViewModel,
    private val breakoutSessionContactMoveSource: Ref.ObjectRef<MutableState<BreakoutSessionContact?>>,
    private val moveInfo: Ref.ObjectRef<MutableState<BreakoutAssignmentMoveInfo>>,
    private val modalBottomSheetState: ModalBottomSheetState
) : (BreakoutSessionParticipantActionButtonType, BreakoutSessionContact) -> Unit {
    override fun invoke(
        type: BreakoutSessionParticipantActionButtonType,
        breakoutSessionContact: BreakoutSessionContact
    ) {
        when (type) {
            BreakoutSessionParticipantActionButtonType.Move -> {
                // ModalBottomSheetState.show() suspends while the sheet animates, so this path
                // runs in a coroutine. The source contact and the move list for its session and
                // contact ids are assigned before show(), so the sheet's content is ready when it
                // appears.
                scope.launch {
                    breakoutSessionContactMoveSource.element.value = breakoutSessionContact
                    moveInfo.element.value =
                        breakoutAssignViewModel.getMoveList(breakoutSessionContact.sessionId, breakoutSessionContact.contactId)
                    modalBottomSheetState.show()
                }
            }
            BreakoutSessionParticipantActionButtonType.Exchange -> {
                fragment.onExchangeUserClick.invoke(breakoutSessionContact)
            }
            else -> {
                breakoutAssignViewModel.onParticipantsActionBtnClick.invoke(type, breakoutSessionContact)
            }
        }
    }
}
