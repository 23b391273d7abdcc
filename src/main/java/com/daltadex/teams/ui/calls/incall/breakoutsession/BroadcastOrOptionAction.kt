/*
 * Routes a more-options action type. Broadcast calls onOpenBroadcastClick, and every other type
 * goes to the view model's onOptionItemClick handler instead.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType

class BroadcastOrOptionAction(
    private val onOpenBroadcastClick: () -> Unit,
    private val breakoutAssignViewModel: BreakoutAssignViewModel
) : (BreakoutAssignmentActionType) -> Unit {
    override fun invoke(actionType: BreakoutAssignmentActionType) {
        if (actionType == BreakoutAssignmentActionType.Broadcast) {
            onOpenBroadcastClick.invoke()
        } else {
            breakoutAssignViewModel.onOptionItemClick.invoke(actionType)
        }
    }

}
