package com.daltadex.teams.meetingsweek

import java.util.Calendar
import kotlin.math.floor

/** Maps points on the week view to days, times and the chips drawn there. */
class WeekViewTouchHandler(private val viewState: ViewState) {

    /** The time at ([x], [y]), to the minute, or null when the point is outside the hours grid. */
    fun calculateTimeFromPoint(x: Float, y: Float): Calendar? {
        val grid = viewState.calendarGridBounds
        if (!grid.contains(x, y) || viewState.hourHeight <= 0f) {
            return null
        }
        val day = calculateDayFromX(x) ?: return null
        val minutes = (y - grid.top + viewState.currentOrigin.y) / viewState.hourHeight *
            ViewState.MINUTES_PER_HOUR
        val clamped = minutes.toInt().coerceIn(0, ViewState.HOURS_PER_DAY * ViewState.MINUTES_PER_HOUR - 1)
        return day.apply {
            set(Calendar.HOUR_OF_DAY, clamped / ViewState.MINUTES_PER_HOUR)
            set(Calendar.MINUTE, clamped % ViewState.MINUTES_PER_HOUR)
        }
    }

    /** The start of the visible day whose column holds [x], or null left or right of the grid. */
    fun calculateDayFromX(x: Float): Calendar? {
        val grid = viewState.calendarGridBounds
        if (x < grid.left || x >= grid.right || viewState.dayWidth <= 0f) {
            return null
        }
        val index = floor((x - grid.left) / viewState.dayWidth).toInt()
        return viewState.firstVisibleDay.plusDays(index)
    }

    /** The header day at ([x], [y]), or null when the point is not on the header. */
    fun calculateHeaderDay(x: Float, y: Float): Calendar? {
        val days = viewState.headerDays
        val grid = viewState.calendarGridBounds
        if (y > viewState.headerRowHeight || x < grid.left || x >= grid.right || days.isEmpty()) {
            return null
        }
        val index = floor((x - grid.left) / (grid.width() / days.size)).toInt()
        return days.getOrNull(index)
    }

    /**
     * The top-most chip at ([x], [y]), or null. Above the hours grid only the all-day chips count,
     * since timed chips scrolled up there are hidden under the header.
     */
    fun findChip(x: Float, y: Float): EventChip? {
        val inHeader = y < viewState.calendarGridBounds.top
        return viewState.eventChips.lastOrNull {
            it.event.isAllDay == inHeader && it.bounds.contains(x, y)
        }
    }
}
