/*
 * Supplies the periodic breakout assignment header on demand by asking the view model each time it
 * is invoked.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import com.daltadex.scf.commonhead.models.BreakoutAssignmentHeader

internal class PeriodicAssignmentHeaderProvider(
    private val breakoutAssignViewModel: BreakoutAssignViewModel,
) : () -> BreakoutAssignmentHeader {
    override fun invoke(): BreakoutAssignmentHeader {
        // Nothing is cached, so each call reflects the view model's current answer.
        return breakoutAssignViewModel.getPeriodicAssignmentHeader()
    }
}
