/*
 * Handles the click that asks to cancel a breakout duration. It does not cancel anything itself;
 * it fills three Compose state holders so a dialog can show the view model's confirmation for that
 * action.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionConfirmation
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType

internal class CancelDurationClick(
    private val breakoutAssignViewModel: BreakoutAssignViewModel,
    private val confirmationState: MutableState<BreakoutAssignmentActionConfirmation?>,
    private val dialogActionState: MutableState<BreakoutAssignmentActionType?>,
    private val showDialogState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        confirmationState.value = breakoutAssignViewModel.getActionConfirmation(BreakoutAssignmentActionType.CancelDuration)
        dialogActionState.value = BreakoutAssignmentActionType.CancelDuration
        // Set last, so anything reacting to this flag finds the confirmation and action type
        // already stored.
        showDialogState.value = true
    }
}
