package com.daltadex.teams.meetingscalendar

import java.util.Calendar

/**
 * True when both calendars fall on the same day of the same year.
 */
internal fun isSameDay(first: Calendar, second: Calendar): Boolean =
    first[Calendar.YEAR] == second[Calendar.YEAR] && first[Calendar.DAY_OF_YEAR] == second[Calendar.DAY_OF_YEAR]

/**
 * True on Saturday and Sunday.
 */
internal fun isWeekend(calendar: Calendar): Boolean =
    calendar[Calendar.DAY_OF_WEEK] == Calendar.SATURDAY || calendar[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY
