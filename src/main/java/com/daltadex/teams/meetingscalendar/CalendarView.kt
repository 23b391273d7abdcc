package com.daltadex.teams.meetingscalendar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * Month calendar: a row of weekday initials over six weeks of days. A horizontal fling moves one
 * month; a tap on a day of the shown month selects it.
 */
class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnDateClickListener {
        fun onDateClick(selectedDate: Date)
    }

    interface OnMonthChangeListener {
        fun onMonthChange(monthDate: Date)
    }

    private var firstDayOfWeek = CalendarUtils.firstDayOfWeek

    /** Months between today's month and the shown one. */
    private var monthOffset = 0
    private var selectedDate: Date? = null
    private var currentDayTextColor = Color.BLUE
    private var selectedDayTextColor = Color.WHITE
    private var selectedDayBackgroundColor = Color.BLUE
    private var onDateClickListener: OnDateClickListener? = null
    private var onMonthChangeListener: OnMonthChangeListener? = null
    private val weekDayViews = List(7) { dayText() }
    private val dayViews = List(42) { dayText() }
    private var days: List<Day> = emptyList()

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (abs(velocityX) <= abs(velocityY)) return false
            moveToMonth(monthOffset + if (velocityX < 0) 1 else -1)
            return true
        }
    })

    init {
        orientation = VERTICAL
        addView(row(weekDayViews))
        dayViews.chunked(7).forEach { addView(row(it)) }
        dayViews.forEachIndexed { index, view -> view.setOnClickListener { onDayClick(index) } }
        render()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        gestureDetector.onTouchEvent(ev) && ev.actionMasked != MotionEvent.ACTION_DOWN

    override fun onTouchEvent(event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)

    fun setFirstDayOfWeek(firstDayOfWeek: Int) {
        this.firstDayOfWeek = firstDayOfWeek
        render()
    }

    fun setOnDateClickListener(listener: OnDateClickListener) {
        onDateClickListener = listener
    }

    fun setOnMonthChangeListener(listener: OnMonthChangeListener) {
        onMonthChangeListener = listener
    }

    fun setCurrentDayTextColor(color: Int) {
        currentDayTextColor = color
        render()
    }

    fun setSelectedDayTextColor(color: Int) {
        selectedDayTextColor = color
        render()
    }

    fun setSelectedDayBackgroundColor(color: Int) {
        selectedDayBackgroundColor = color
        render()
    }

    /**
     * Shows the month of [calendar].
     */
    fun update(calendar: Calendar) {
        monthOffset = monthsFromToday(calendar)
        render()
    }

    /**
     * Selects [date], moving to its month when another month is shown.
     */
    fun markDateAsSelected(date: Date) {
        selectedDate = date
        monthOffset = monthsFromToday(CalendarUtils.getCalendar().apply { time = date })
        render()
    }

    /**
     * Back to today's month with today selected.
     */
    fun onGotoTodayClick() {
        selectedDate = Date()
        moveToMonth(0)
    }

    private fun moveToMonth(offset: Int) {
        monthOffset = offset
        render()
        onMonthChangeListener?.onMonthChange(shownMonth().time)
    }

    private fun onDayClick(index: Int) {
        val day = days.getOrNull(index)?.takeIf { it.isCurrentMonth } ?: return
        val date = CalendarUtils.getCalendar(day).time
        selectedDate = date
        render()
        onDateClickListener?.onDateClick(date)
    }

    private fun shownMonth(): Calendar = CalendarUtils.getCalendar().apply {
        firstDayOfWeek = this@CalendarView.firstDayOfWeek
        set(Calendar.DAY_OF_MONTH, 1)
        add(Calendar.MONTH, monthOffset)
    }

    private fun monthsFromToday(calendar: Calendar): Int {
        val today = CalendarUtils.getCalendar()
        return (calendar[Calendar.YEAR] - today[Calendar.YEAR]) * 12 + calendar[Calendar.MONTH] - today[Calendar.MONTH]
    }

    private fun render() {
        val month = shownMonth()
        val tinyWeekDays = CalendarUtils.getTinyWeekDays(Locale.getDefault())
        weekDayViews.forEachIndexed { column, view ->
            view.text = tinyWeekDays[(firstDayOfWeek - 1 + column) % 7 + 1]
        }
        days = CalendarUtils.obtainDays(month, monthOffset)
        val selected = selectedDate?.let { CalendarUtils.getCalendar().apply { time = it } }
        dayViews.forEachIndexed { index, view ->
            val day = days[index]
            val isSelected = day.isCurrentMonth && selected != null && selected[Calendar.YEAR] == day.year &&
                selected[Calendar.MONTH] == day.month && selected[Calendar.DAY_OF_MONTH] == day.day
            view.text = day.day.toString()
            view.alpha = if (day.isCurrentMonth) 1f else 0.4f
            view.setBackgroundColor(if (isSelected) selectedDayBackgroundColor else Color.TRANSPARENT)
            when {
                isSelected -> view.setTextColor(selectedDayTextColor)
                day.isCurrentMonth && day.isToday -> view.setTextColor(currentDayTextColor)
                else -> view.setTextColor(weekDayViews[0].currentTextColor)
            }
        }
    }

    private fun dayText() = TextView(context).apply { gravity = Gravity.CENTER }

    private fun row(views: List<TextView>) = LinearLayout(context).apply {
        orientation = HORIZONTAL
        views.forEach { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    }
}
