/*
 * Provides the initial Compose state for the pending breakout assignment dialog action, starting
 * at CancelDuration each time it is invoked.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType

internal object BreakoutAssignmentDialogActionInitializer : Function0<MutableState<BreakoutAssignmentActionType>> {
    override fun invoke(): MutableState<BreakoutAssignmentActionType> {
        return mutableStateOf(BreakoutAssignmentActionType.CancelDuration)
    }
}
