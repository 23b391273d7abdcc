/*
 * Holds one unassigned row's index and, when invoked, asks the shared provider for that row's
 * participant under the UNASSIGNED_USER source type. The provider's result, including null, is
 * returned unchanged.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutAssignViewModel.UnAssignedUserSourceType

internal class UnassignedUserDragData(
    private val getDragData: (UnAssignedUserSourceType, Int) -> BreakoutSessionParticipant?,
    private val index: Int,
) : Function0<BreakoutSessionParticipant?> {
    override fun invoke() = getDragData(UnAssignedUserSourceType.UNASSIGNED_USER, index)
}
