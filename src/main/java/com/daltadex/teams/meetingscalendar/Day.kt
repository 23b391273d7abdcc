package com.daltadex.teams.meetingscalendar

import java.util.Calendar

/**
 * month is 0-based like Calendar.MONTH. The defaults give day 1, month 0, year 0.
 */
data class Day(
    var day: Int = 1,
    var month: Int = 0,
    var year: Int = 0
) : Comparable<Day> {
    /**
     * Whether it is the current day
     * @return current day boolean
     * */
    var isCurrentDay = false
    /**
     * Whether it is the current month
     * @return current month boolean
     * */
    var isCurrentMonth = false
    /**
     * Whether it is the current year
     * @return current year boolean
     * */
    var isCurrentYear = false
    /**
     * Whether it is weekend
     * @return weekend boolean
     * */
    var isWeekend = false

    val isToday: Boolean
        /**
         * Returns whether the [Day] instance is today.
         *
         * @return `true`/`false`
         */
        get() {
            // Compares with the current date in the default time zone at each read. The stored
            // flags play no part.
            val calendar = Calendar.getInstance()
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH]
            val day = calendar[Calendar.DAY_OF_MONTH]
            return (this.year == year
                && this.month == month && this.day == day)
        }

    override fun toString(): String {
        return "$day-$month-$year"
    }

    /**
     * Returns the difference of the first field that differs, e.g. days 5 and 9 in the same month
     * and year give -4.
     */
    override fun compareTo(other: Day): Int {
        return if (year != other.year) {
            year - other.year
        } else if (month != other.month) {
            month - other.month
        } else day - other.day
    }
}
