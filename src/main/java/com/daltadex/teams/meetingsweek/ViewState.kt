package com.daltadex.teams.meetingsweek

import android.graphics.Color
import android.graphics.PointF
import android.graphics.RectF
import java.util.Calendar

/**
 * Everything the week view draws from: its settings, its geometry and its scroll position.
 * currentOrigin.y is how far the hours are scrolled down, from 0 (midnight at the top of the grid)
 * to dayHeight - (headerHeight + calendarGridBounds.height()).
 */
class ViewState {

    // Days
    var firstVisibleDay: Calendar = Calendar.getInstance().getAtStartOfDay()
    var numberOfVisibleDays = 3
    var numberOfVisibleDaysInWeek = 7

    // Sizes and colours
    var hourHeight = 60f
    var minHourHeight = 30f
    var maxHourHeight = 200f
    var dayBackgroundColor = Color.WHITE
    var defaultEventColor = Color.rgb(0x9F, 0xC6, 0xE7)
    var eventCornerRadius = 0
    var eventTextColor = Color.BLACK
    var eventTextSize = 36
    var isAdaptiveEventTextSize = false
    var overlappingEventGap = 0
    var headerPadding = 20
    var headerTextColor = Color.BLACK
    var headerTextSize = 36
    var todayHeaderTextColor = Color.BLUE
    var selectedHeaderTextColor = Color.WHITE
    var selectedHeaderTextBackgroundColor = Color.BLUE
    var hourSeparatorColor = Color.LTGRAY
    var hourSeparatorStrokeWidth = 2
    var nowLineColor = Color.RED
    var nowLineStrokeWidth = 5
    var nowLineDotColor = Color.RED
    var nowLineDotRadius = 16
    var timeColumnTextSize = 36
    var timeColumnTextColor = Color.BLACK
    var timeColumnPadding = 20
    var timeColumnBackgroundColor = Color.WHITE
    var timeColumnSeparatorColor = Color.LTGRAY
    var timeColumnSeparatorWidth = 2

    // What is shown
    var showDaySeparators = true
    var showCurrentTimeFirst = false
    var showHeaderBottomLine = false
    var showHourSeparators = true
    var showNowLine = false
    var showNowLineDot = false
    var showTimeColumnSeparator = false
    var showTimeColumnHourSeparators = false
    var arrangeAllDayEventsVertically = true

    // Interaction
    var isDragAndDropEnabled = false
    var rescheduleKnobEnabled = false
    var rescheduleKnobState: RescheduleKnobState? = null

    // Formatting
    var dateFormatter: (Calendar) -> String = { it.get(Calendar.DAY_OF_MONTH).toString() }
    var timeFormatter: (Int) -> String = { hour -> String.format("%02d:00", hour) }

    // Geometry, worked out on each draw
    val currentOrigin = PointF()
    val calendarGridBounds = RectF()
    var headerHeight = 0f
    var headerRowHeight = 0f
    var allDayRowHeight = 0f
    var timeColumnWidth = 0f
    var eventChips: List<EventChip> = emptyList()

    val dayHeight: Float
        get() = hourHeight * HOURS_PER_DAY + headerHeight

    val dayWidth: Float
        get() = calendarGridBounds.width() / numberOfVisibleDays.coerceAtLeast(1)

    /** The furthest the hours can be scrolled down. */
    val maxVerticalScroll: Float
        get() = (dayHeight - (headerHeight + calendarGridBounds.height())).coerceAtLeast(0f)

    val visibleDays: List<Calendar>
        get() = (0 until numberOfVisibleDays).map { firstVisibleDay.plusDays(it) }

    val lastVisibleDay: Calendar
        get() = firstVisibleDay.plusDays(numberOfVisibleDays - 1)

    /**
     * The days the header shows. When a week holds more days than the grid shows, the header shows
     * the whole block of numberOfVisibleDaysInWeek days around the first visible day (the calendar
     * week for seven), and a day in it can be picked; otherwise it shows the visible days.
     */
    val headerDays: List<Calendar>
        get() {
            if (numberOfVisibleDaysInWeek <= numberOfVisibleDays) {
                return visibleDays
            }
            val offset = if (numberOfVisibleDaysInWeek == DAYS_PER_WEEK) {
                (firstVisibleDay.get(Calendar.DAY_OF_WEEK) - firstVisibleDay.firstDayOfWeek +
                    DAYS_PER_WEEK) % DAYS_PER_WEEK
            } else {
                0
            }
            val start = firstVisibleDay.plusDays(-offset)
            return (0 until numberOfVisibleDaysInWeek).map { start.plusDays(it) }
        }

    /** The y of [minutesIntoDay] in the grid, at the current scroll. */
    fun yForMinutes(minutesIntoDay: Float): Float =
        calendarGridBounds.top - currentOrigin.y + minutesIntoDay / MINUTES_PER_HOUR * hourHeight

    companion object {
        const val HOURS_PER_DAY = 24
        const val MINUTES_PER_HOUR = 60
        const val DAYS_PER_WEEK = 7
    }
}
