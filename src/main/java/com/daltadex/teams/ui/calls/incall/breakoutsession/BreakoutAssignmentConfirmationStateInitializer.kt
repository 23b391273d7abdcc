/*
 * Provides the initial Compose state for a breakout assignment confirmation, holding a
 * default-constructed BreakoutAssignmentActionConfirmation each time it is invoked.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionConfirmation

internal object BreakoutAssignmentConfirmationStateInitializer : Function0<MutableState<BreakoutAssignmentActionConfirmation>> {
    override fun invoke(): MutableState<BreakoutAssignmentActionConfirmation> {
        return mutableStateOf(BreakoutAssignmentActionConfirmation())
    }
}
