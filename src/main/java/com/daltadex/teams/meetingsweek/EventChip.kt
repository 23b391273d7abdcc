package com.daltadex.teams.meetingsweek

import android.graphics.RectF

/** Where one entity is drawn on one day: its rectangle in view coordinates. */
data class EventChip(
    val event: ResolvedWeekViewEntity,
    val bounds: RectF
) {
    val eventId: Long
        get() = event.id
}
