package com.daltadex.teams.ui.calls.incall.breakoutsession

import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant

class NotAssignedIndexedType5(
    private val items: List<BreakoutSessionParticipant>
) : (Int) -> Any? {
    // The content type is always null; the lookup only checks the index.
    override fun invoke(index: Int): Any? {
        items[index]
        // Returning null for every index gives all rows one shared content type.
        return null
    }
}
