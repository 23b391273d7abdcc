package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.models.ScheduleItem
import java.time.Instant

/**
 * What the schedule assistant's week view reports: a dragged meeting, a scrolled range and a picked
 * date.
 */
interface SchedulingAssistantEventHandler {
    fun onMeetingDragged(data: ScheduleItem, newStartTime: Instant, newEndTime: Instant)

    fun onDateRangeChanged(newStartDate: Instant, newEndDate: Instant)

    fun onNewDateSelected(newDate: Instant)
}
