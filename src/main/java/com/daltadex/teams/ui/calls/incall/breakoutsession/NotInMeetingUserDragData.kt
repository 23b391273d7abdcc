/*
 * Holds one not-in-meeting row's index and, when invoked, asks the shared provider for that row's
 * participant under the NOT_INMEETING_USER source type. The provider's result, including null, is
 * returned unchanged.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutAssignViewModel.UnAssignedUserSourceType

internal class NotInMeetingUserDragData(
    private val getDragData: (UnAssignedUserSourceType, Int) -> BreakoutSessionParticipant?,
    private val index: Int,
) : Function0<BreakoutSessionParticipant?> {
    override fun invoke() = getDragData(UnAssignedUserSourceType.NOT_INMEETING_USER, index)
}
