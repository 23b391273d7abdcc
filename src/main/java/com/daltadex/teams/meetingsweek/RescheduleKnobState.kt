package com.daltadex.teams.meetingsweek

import java.util.Calendar

/**
 * A resize drag in progress: the event, the knob being dragged, the event's times when the drag
 * began and where the drag started.
 */
data class RescheduleKnobState(
    val eventId: Long,
    val activeRescheduleKnob: KnobType?,
    val startTime: Calendar,
    val endTime: Calendar,
    val currentDragLocation: Calendar
)
