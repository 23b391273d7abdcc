/*
 * Turns each ScheduleItem into a draggable week-view event. Each event is titled with the item's
 * display value and colored from a theme attribute resolved against the adapter's context. All
 * events share one one-hour slot, computed once when the adapter is constructed, so the slot does
 * not follow later clock changes.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.models.ScheduleItem
import com.daltadex.teams.R
import com.daltadex.teams.meetingsweek.WeekView
import com.daltadex.teams.meetingsweek.WeekViewEntity
import com.daltadex.teams.util.getColorFromAttr
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.GregorianCalendar

class FakeSchedulingAssistantAdapter() : WeekView.SimpleAdapter<ScheduleItem>() {
    private val startTime = LocalDateTime.now()
    private val endTime = startTime.plusHours(1)
    /**
     * ofLocal with a null preferred offset takes the earlier offset in a daylight-saving overlap,
     * and shifts the time forward by the gap's length in a gap.
     */
    private val zdtStart = ZonedDateTime.ofLocal(startTime, ZoneId.systemDefault(), null)
    private val zdtEnd = ZonedDateTime.ofLocal(endTime, ZoneId.systemDefault(), null)

    override fun onCreateEntity(item: ScheduleItem): WeekViewEntity {
        val style = WeekViewEntity.Style.Builder()
            .setBackgroundColor(getColorFromAttr(context, R.attr.theme_background_alert_success_active))
            .build()
        // The id is the item's hashCode, so items that are equal, or whose hashes collide, share
        // one id.
        return WeekViewEntity.Event.Builder(item)
            .setId(item.hashCode())
            .setTitle(item.displayValue)
            .setStartTime(GregorianCalendar.from(zdtStart))
            .setEndTime(GregorianCalendar.from(zdtEnd))
            .setStyle(style)
            .setCanDragAndDrop(true)
            .build()
    }
}
