package com.daltadex.teams.ui.calls.incall.breakoutsession

import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant

/**
 * Adapts the [key] function taking an index and an item into a function taking only the index.
 */
class NotAssignedIndexedKey7(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<BreakoutSessionParticipant>
) : (Int) -> Any {
    /**
     * An index outside items throws IndexOutOfBoundsException; the item reaches [key] typed as
     * Any.
     */
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
