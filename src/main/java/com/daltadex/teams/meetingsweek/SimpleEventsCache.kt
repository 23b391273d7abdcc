/*
 * A cache that keeps resolved entities in a single list, which can be replaced whole, changed one
 * entry at a time, or cleared.
 */
package com.daltadex.teams.meetingsweek

class SimpleEventsCache : EventsCache() {

    private var _allEvents: MutableList<ResolvedWeekViewEntity>? = null
    override val allEvents: List<ResolvedWeekViewEntity>
        get() = _allEvents ?: emptyList()

    override fun update(events: List<ResolvedWeekViewEntity>) {
        // Keeps a mutable copy, so later edits do not touch the caller's list.
        _allEvents = events.toMutableList()
    }

    /*
     * Update an existing event.
     */
    override fun update(event: ResolvedWeekViewEntity) {
        // Puts the entry back at the same index to keep the list order; an unknown id or an unset
        // list does nothing.
        _allEvents
            ?.indexOfFirst { it.id == event.id }
            .takeIf { it != -1 }
            ?.let { index ->
                _allEvents?.removeAt(index)
                _allEvents?.add(index, event)
            }
    }

    override fun clear() {
        // After clearing, allEvents returns an empty list until the next bulk update.
        _allEvents = null
    }
}
