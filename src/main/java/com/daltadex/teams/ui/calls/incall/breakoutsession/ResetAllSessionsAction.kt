/*
 * Prepares the reset-all-sessions confirmation dialog by filling three shared states; it resets
 * nothing itself.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionConfirmation
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType

class ResetAllSessionsAction(
    private val breakoutAssignViewModel: BreakoutAssignViewModel,
    private val breakoutAssignmentActionConfirmationState: MutableState<BreakoutAssignmentActionConfirmation?>,
    private val dialogActionState: MutableState<BreakoutAssignmentActionType?>,
    private val showDialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The dialog's confirmation content comes from the view model for the ResetAllSessions
        // type.
        breakoutAssignmentActionConfirmationState.value =
            breakoutAssignViewModel.getActionConfirmation(BreakoutAssignmentActionType.ResetAllSessions)
        dialogActionState.value = BreakoutAssignmentActionType.ResetAllSessions
        // The dialog is flagged to show last, once the confirmation and action type it depends on
        // are set.
        showDialogState.value = true
    }

}
