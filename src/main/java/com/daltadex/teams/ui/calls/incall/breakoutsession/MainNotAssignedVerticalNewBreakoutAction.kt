/*
 * Click handler that calls moveTo with a null session id instead of an existing one. It then sets
 * the shared expanded state to false.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.MutableState

private class MainNotAssignedVerticalNewBreakoutAction(
    private val breakoutAssignViewModel: BreakoutAssignViewModel,
    private val expandedState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        breakoutAssignViewModel.moveTo(null)
        expandedState.value = false
    }
}
