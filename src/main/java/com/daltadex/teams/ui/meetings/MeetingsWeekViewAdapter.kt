/*
 * Turns each CalendarItem into a week-view event and passes week-view interactions on to the event
 * handler. onCreateEntity sets the text colours and the subtitle spans from the item's start time,
 * using the adapter's context. A meeting whose start is before now gets disabled colours. Clicks,
 * long clicks, range changes and date selection are forwarded to the handler with no other work.
 */
package com.daltadex.teams.ui.meetings

import android.graphics.RectF
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.daltadex.teams.R
import com.daltadex.teams.meetingsweek.WeekView
import com.daltadex.teams.meetingsweek.WeekViewEntity
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.UIUtils
import java.util.Calendar

class MeetingsWeekViewAdapter(
    private val meetingsWeekViewEventHandler: MeetingsWeekViewEventHandler
) : WeekView.SimpleAdapter<CalendarItem>() {
    override fun onCreateEntity(item: CalendarItem): WeekViewEntity {
        // The title colour comes from getTitleColor, and drag-and-drop is allowed per item through
        // canDrag.
        val builder = WeekViewEntity.Event.Builder(item)
                .setId(item.id)
                .setTitle(item.title)
                .setSubtitle(getSubtitleSpannable(item))
                .setAllDay(item.calendarItemData.isAllDayMeeting)
                .setStartTime(item.startTime)
                .setEndTime(item.endTime)
                .setCanDragAndDrop(item.canDrag)
                .setStyle(
                    WeekViewEntity.Style.Builder()
                            .setTextColor(getTitleColor(item))
                            .build()
                )
        return builder.build()
    }

    /**
     * Drops the bounds and calls the data-only overload, so both click paths reach the handler the
     * same way.
     */
    override fun onEventClick(data: CalendarItem, bounds: RectF) {
        onEventClick(data)
    }

    override fun onEventClick(data: CalendarItem) {
        meetingsWeekViewEventHandler.onMeetingWeekViewEventClick(data)
    }

    override fun onRangeChanged(
        firstVisibleDate: Calendar,
        lastVisibleDate: Calendar
    ) {
        meetingsWeekViewEventHandler.onMeetingWeekViewMonthChange(firstVisibleDate, lastVisibleDate)
    }

    override fun onEmptyViewLongClick(time: Calendar) {
        meetingsWeekViewEventHandler.onMeetingWeekViewEmptyLongClick(time)
    }

    override fun onNewDateSelected(newDate: Calendar) {
        meetingsWeekViewEventHandler.onMeetingWeekViewNewDateSelected(newDate)
    }

    /**
     * Returns the handler's Boolean to the week view unchanged.
     */
    override fun onEventLongClick(data: CalendarItem, x: Float, y: Float): Boolean {
        return meetingsWeekViewEventHandler.onMeetingWeekViewEventLongClick(data, x, y)
    }

    /**
     * Past meetings use the disabled primary text colour. Others use the normal primary colour.
     */
    private fun getTitleColor(item: CalendarItem): Int {
        return if (isPastMeeting(item)) {
            ResourceUtils.getAttrColor(context, R.attr.theme_text_primary_disabled)
        } else {
            ResourceUtils.getAttrColor(context, R.attr.theme_text_primary_normal)
        }
    }

    /**
     * Past meetings use the disabled colour here too. Others use the secondary colour, not the
     * primary one.
     */
    private fun getSubtitleColor(item: CalendarItem): Int {
        return if (isPastMeeting(item)) {
            ResourceUtils.getAttrColor(context, R.attr.theme_text_primary_disabled)
        } else {
            ResourceUtils.getAttrColor(context, R.attr.theme_text_secondary_normal)
        }
    }

    /**
     * Both spans cover the whole subtitle and are exclusive at each end, so text inserted at
     * either edge gets no styling.
     */
    private fun getSubtitleSpannable(item: CalendarItem): CharSequence {
        val spannable = SpannableStringBuilder(item.subtitle)
        spannable.setSpan(
            ForegroundColorSpan(getSubtitleColor(item)),
            0, item.subtitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Converts 12sp to pixels for the absolute text size.
        spannable.setSpan(
            AbsoluteSizeSpan(UIUtils.spToPx(context, 12f)),
            0,
            item.subtitle.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Only the start time is checked against the current time. A meeting that started at 10:00 and
     * ends at 11:00 counts as past at 10:30.
     */
    private fun isPastMeeting(item: CalendarItem) =
        item.startTime.before(Calendar.getInstance())
}
