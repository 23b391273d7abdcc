/*
 * Click handler that calls moveTo with the chosen menu item's session id. It then sets the shared
 * expanded state to false so the menu closes.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.BreakoutSessionItem

private class MainNotAssignedVerticalMoveToAction(
    private val breakoutAssignViewModel: BreakoutAssignViewModel,
    private val menu: BreakoutSessionItem,
    private val expandedState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        breakoutAssignViewModel.moveTo(menu.sessionId)
        expandedState.value = false
    }
}
