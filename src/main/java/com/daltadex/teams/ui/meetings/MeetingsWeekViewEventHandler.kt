package com.daltadex.teams.ui.meetings

import java.util.Calendar

/**
 * What the meetings week view reports: clicks and long clicks on meetings and on empty time, the
 * visible range and a picked date.
 */
interface MeetingsWeekViewEventHandler {
    fun onMeetingWeekViewEventClick(data: CalendarItem)

    fun onMeetingWeekViewEventLongClick(data: CalendarItem, x: Float, y: Float): Boolean

    fun onMeetingWeekViewMonthChange(startDate: Calendar, endDate: Calendar)

    fun onMeetingWeekViewEmptyLongClick(calendar: Calendar)

    fun onMeetingWeekViewNewDateSelected(calendar: Calendar)
}
