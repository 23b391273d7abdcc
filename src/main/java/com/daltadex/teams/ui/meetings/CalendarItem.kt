/*
 * Immutable calendar entry wrapping meeting data with title, subtitle and times; not draggable
 * unless canDrag is set.
 */
package com.daltadex.teams.ui.meetings

import java.util.Calendar

data class CalendarItem(
    val id: Long,
    val calendarItemData: CalendarItemData,
    val title: String,
    val subtitle: String,
    val startTime: Calendar,
    val endTime: Calendar,
    val canDrag: Boolean = false
)
