/*
 * Key function for indexed list items that ignores the index and returns the participant's
 * contactId.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant
import java.util.UUID

private object ParticipantContactIdKey : Function2<Int, BreakoutSessionParticipant, UUID> {
    override fun invoke(index: Int, item: BreakoutSessionParticipant) = item.contactId
}
