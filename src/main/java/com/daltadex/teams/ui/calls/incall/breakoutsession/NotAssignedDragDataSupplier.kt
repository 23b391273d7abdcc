/*
 * Binds a source type and an index to the getDragData callback. The drag payload is then fetched
 * only when invoke runs, not when the item is built.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant

private class NotAssignedDragDataSupplier(
    private val getDragData: (BreakoutAssignViewModel.UnAssignedUserSourceType, Int) -> BreakoutSessionParticipant,
    private val type: BreakoutAssignViewModel.UnAssignedUserSourceType,
    private val index: Int
) : () -> BreakoutSessionParticipant {
    override fun invoke(): BreakoutSessionParticipant {
        return getDragData(type, index)
    }
}
