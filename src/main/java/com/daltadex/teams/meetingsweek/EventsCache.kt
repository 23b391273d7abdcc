package com.daltadex.teams.meetingsweek

/** Holds the resolved entities the week view draws. */
abstract class EventsCache {

    abstract val allEvents: List<ResolvedWeekViewEntity>

    /** Replaces every entity. */
    abstract fun update(events: List<ResolvedWeekViewEntity>)

    /** Replaces the entity with the same id. */
    abstract fun update(event: ResolvedWeekViewEntity)

    abstract fun clear()

    /** The entity with [id], or null when there is none. */
    fun get(id: Long): ResolvedWeekViewEntity? = allEvents.firstOrNull { it.id == id }
}
