/*
 * Builds the data for a month-grid calendar view using java.util.Calendar in the default locale
 * and time zone. getCalendar supplies a fresh instance set to now, which the other methods then
 * move to a given day or month. getMonthOffset and calculateWeekIndex map weekday constants onto
 * grid columns, depending on whether the week starts on Sunday. obtainDays turns a month into Day
 * cells flagged for today, weekend and current month, while getDateTitle and the weekday-name
 * helpers produce header text. No state is kept between calls, since each method creates its own
 * calendars.
 */
package com.daltadex.teams.meetingscalendar

import android.util.MonthDisplayHelper
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

object CalendarUtils {
    /**
     * Return the default TimeZone based calendar unless locale is given specifically.
     *
     * @return the calendar
     */
    fun getCalendar(locale: Locale = Locale.getDefault()): Calendar {
        return Calendar.getInstance(locale)
    }

    /**
     * Only day, month and year are replaced, so the time of day stays that of the moment of the
     * call. Day.month is the 0-based Calendar month.
     */
    fun getCalendar(day: Day): Calendar {
        val calendar = getCalendar()
        calendar[Calendar.DAY_OF_MONTH] = day.day
        calendar[Calendar.MONTH] = day.month
        calendar[Calendar.YEAR] = day.year
        return calendar
    }

    fun isToday(calendar: Calendar): Boolean {
        return isSameDay(getCalendar(), calendar)
    }

    /**
     * Gets the offset between the month start date and the first day of the week
     * from the developer provided first day of the week
     *
     * @param firstDayOfWeek The developer provided first day of the week for the calendar
     * @return The offset between the month start date and the week's first date
     */
    fun getMonthOffset(currentCalendar: Calendar, firstDayOfWeek: Int): Int {
        // A fresh calendar takes the first day of the week from the argument and the time from
        // currentCalendar, so the caller's calendar is never modified.
        val monthCalendar = getCalendar()
        monthCalendar.setFirstDayOfWeek(firstDayOfWeek)
        monthCalendar.setTime(currentCalendar.getTime())
        monthCalendar.set(Calendar.DAY_OF_MONTH, 1)
        val firstDay = monthCalendar.getFirstDayOfWeek()
        val calendarDay = monthCalendar[Calendar.DAY_OF_WEEK]
        var offset = 0
        // Worked example: a month starting on Wednesday (DAY_OF_WEEK 4) gives offset 3 when the
        // week starts on Sunday and 2 otherwise. Any first day other than Sunday is handled as
        // Monday, so a month starting on Sunday then gives 6.
        if (firstDay == Calendar.SUNDAY) {
            offset = calendarDay - 1
        } else {
            if (calendarDay == Calendar.SUNDAY) {
                offset = 6
            } else {
                offset = calendarDay - 2
            }
        }
        return offset
    }

    fun getShortWeekDays(locale: Locale): Array<String> {
        // The returned array has 8 entries indexed by Calendar.SUNDAY (1) through SATURDAY (7),
        // and index 0 is an empty string.
        val weekDays: Array<String> = DateFormatSymbols(locale).getShortWeekdays() //Array with empty String
        return weekDays
    }

    fun getTinyWeekDays(locale: Locale): Array<String?> {
        val shortWeekDays: Array<String> = DateFormatSymbols(locale).getShortWeekdays()
        val tinyWeekDays = arrayOfNulls<String>(shortWeekDays.size)
        for (i in shortWeekDays.indices) {
            val shortDay = shortWeekDays[i]
            // The empty slot at index 0 stays empty, so indices still match the Calendar weekday
            // constants, and "Mon" becomes "M".
            tinyWeekDays[i] = if (shortDay.isEmpty()) "" else shortDay.get(0).toString()
        }
        return tinyWeekDays
    }

    fun calculateWeekIndex(calendar: Calendar, monthLocalIndex: Int): Int {
        var sanitizedMonthLocalIndex = monthLocalIndex
        /** When the first day of the week isn't SUNDAY, the index is shifted so that
         * Sunday becomes the last day of the week */
        if (calendar.getFirstDayOfWeek() != Calendar.SUNDAY) {
            // With a non-Sunday first day, MONDAY (2) becomes 1 and SUNDAY (1) becomes SATURDAY
            // (7), giving 1..7 with Sunday last. Sunday-first calendars return the index
            // unchanged.
            if (sanitizedMonthLocalIndex == Calendar.SUNDAY) {
                sanitizedMonthLocalIndex = Calendar.SATURDAY
            } else {
                sanitizedMonthLocalIndex--
            }
        }
        return sanitizedMonthLocalIndex
    }

    fun obtainDays(dateCalendar: Calendar, monthOffset: Int): List<Day> {
        val year = getYear(dateCalendar)
        val month = getMonth(dateCalendar)
        val firstDayOfWeek = getFirstDayOfWeek(dateCalendar)
        // MonthDisplayHelper lays the month out as 6 rows of 7 columns, filling cells outside the
        // month with day numbers from the neighbouring months.
        val helper = MonthDisplayHelper(year, month, firstDayOfWeek)
        val days: MutableList<Day> = ArrayList()
        // The two loops always produce 42 Day objects in row-major order, one per grid cell.
        for (i in 0..5) {
            val week = helper.getDigitsForRow(i) //row index from 0 to 5

            for (j in 0..6) {
                val day = Day()
                val helperOut = helper.isWithinCurrentMonth(i, j)
                if (helperOut) {
                    // The cell's month and year come from the current date shifted by monthOffset,
                    // not from dateCalendar, so the caller must pass both for the same month.
                    val currentDayCalendar = getCalendar()
                    currentDayCalendar.add(Calendar.MONTH, monthOffset)
                    currentDayCalendar.set(Calendar.DAY_OF_MONTH, week[j])
                    val currentMonth = getMonth(currentDayCalendar)
                    val currentYear: Int = getYear(currentDayCalendar)
                    // The weekend branch is tested before the today branch, so when today falls on
                    // a weekend the cell gets isWeekend true and isCurrentDay false.
                    if (week[j] == currentDayCalendar[Calendar.DAY_OF_MONTH] && isWeekend(currentDayCalendar)
                        && monthOffset == 0) {
                        day.day = week[j]
                        day.month = currentMonth
                        day.year = currentYear
                        day.isCurrentDay = false
                        day.isCurrentMonth = true
                        day.isCurrentYear = true
                        day.isWeekend = true
                    } else {
                        // Only the day number is compared with today's, which matches today's date
                        // only because monthOffset must be 0 here.
                        if (week[j] == getCalendar()[Calendar.DAY_OF_MONTH] && monthOffset == 0) {
                            day.day = week[j]
                            day.month = currentMonth
                            day.year = currentYear
                            day.isCurrentDay = true
                            day.isCurrentMonth = true
                            day.isCurrentYear = true
                            day.isWeekend = false
                        } else if (isWeekend(currentDayCalendar)) {
                            day.day = week[j]
                            day.month = currentMonth
                            day.year = currentYear
                            day.isCurrentDay = false
                            day.isCurrentMonth = true
                            day.isCurrentYear = true
                            day.isWeekend = true
                        } else {
                            day.day = week[j]
                            day.month = currentMonth
                            day.year = currentYear
                            day.isCurrentDay = false
                            day.isCurrentMonth = true
                            day.isCurrentYear = true
                            day.isWeekend = false
                        }
                    }
                } else {
                    // Cells padding the grid from neighbouring months are never flagged as
                    // weekend, current day or current month, but isCurrentYear is still set to
                    // true.
                    val currentDayCalendar = getCalendar()
                    currentDayCalendar.add(Calendar.MONTH, monthOffset)
                    currentDayCalendar.set(Calendar.DAY_OF_MONTH, week[j])
                    day.day = week[j]
                    day.month = getMonth(currentDayCalendar)
                    day.year = getYear(currentDayCalendar)
                    day.isCurrentDay = false
                    day.isCurrentMonth = false
                    day.isCurrentYear = true
                    day.isWeekend = false
                }
                days.add(day)
            }
        }
        return days
    }

    /**
     * The month name is looked up by the 0-based Calendar month and then upper-cased with the
     * default locale. For example, an offset of -1 in January yields the previous December with
     * the year reduced by one.
     */
    fun getDateTitle(locale: Locale, monthOffset: Int): String {
        val localeMonth = DateFormatSymbols(locale).months
        val currentCalendar = getCalendar(locale)
        currentCalendar.add(Calendar.MONTH, monthOffset)
        return (localeMonth[currentCalendar[Calendar.MONTH]] + " "
            + currentCalendar[Calendar.YEAR]).uppercase(Locale.getDefault())
    }

    private fun getMonth(calendar: Calendar): Int {
        return calendar[Calendar.MONTH]
    }

    private fun getYear(calendar: Calendar): Int {
        return calendar[Calendar.YEAR]
    }

    private fun getFirstDayOfWeek(calendar: Calendar): Int {
        return calendar.getFirstDayOfWeek()
    }

    /**
     * Read again on each access from a new default-locale calendar, so it follows any change to
     * the default locale.
     */
    val firstDayOfWeek: Int
        /**
         * Gets the first day of week.
         *
         * @return the first day of week
         */
        get() = getFirstDayOfWeek(getCalendar())

    /**
     * Each entry carries a fixed string that is exposed through the tag property.
     */
    enum class CalendarTags(tag: String) {
        WEEK_ROW("weekRow"),
        DAY_OF_WEEK("dayOfWeek"),
        DAY_OF_MONTH("dayOfMonthText"),
        DAY_OF_MONTH_CONTAINER("dayOfMonthContainer");

        val tag: String

        init {
            this.tag = tag
        }
    }
}
