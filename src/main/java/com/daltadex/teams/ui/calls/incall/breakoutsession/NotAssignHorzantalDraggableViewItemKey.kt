/*
 * Turns an (index, item) key function into the index-only form that lazy lists take by looking up
 * items[index]. An out-of-range index throws.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant

class NotAssignHorzantalDraggableViewItemKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<BreakoutSessionParticipant>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
