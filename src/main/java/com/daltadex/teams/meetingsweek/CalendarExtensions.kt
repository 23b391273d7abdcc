package com.daltadex.teams.meetingsweek

import java.util.Calendar
import java.util.TimeZone

internal const val MILLIS_PER_MINUTE = 60_000L

/** A copy of this time moved forward by [minutes]. */
operator fun Calendar.plus(minutes: Minutes): Calendar =
    (clone() as Calendar).apply { add(Calendar.MINUTE, minutes.minutes) }

/** A copy of this time moved back by [minutes]. */
operator fun Calendar.minus(minutes: Minutes): Calendar =
    (clone() as Calendar).apply { add(Calendar.MINUTE, -minutes.minutes) }

/** The whole minutes from [other] to this time; negative when this time is earlier. */
fun Calendar.minutesUntil(other: Calendar): Minutes =
    Minutes(((timeInMillis - other.timeInMillis) / MILLIS_PER_MINUTE).toInt())

/** The minute of the hour, 0 to 59. */
fun getMinute(calendar: Calendar): Int = calendar.get(Calendar.MINUTE)

/** The same instant in the device's time zone. */
fun Calendar.withLocalTimeZone(): Calendar {
    val local = Calendar.getInstance(TimeZone.getDefault())
    local.timeInMillis = timeInMillis
    return local
}

/** A copy of this day at 00:00:00.000. */
fun Calendar.getAtStartOfDay(): Calendar = (clone() as Calendar).apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/** A copy of this day at 23:59:59.999. */
fun Calendar.getAtEndOfDay(): Calendar = (clone() as Calendar).apply {
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
}

/** A copy of this time moved by whole [days]. */
internal fun Calendar.plusDays(days: Int): Calendar =
    (clone() as Calendar).apply { add(Calendar.DATE, days) }

internal fun Calendar.isSameDayAs(other: Calendar): Boolean =
    get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
        get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)

/**
 * True when both timestamps fall in the same month of the same year, in the device's time zone.
 * The second one defaults to now.
 */
fun areTimestampsInSameMonth(
    firstTimestamp: Long,
    secondTimestamp: Long = System.currentTimeMillis()
): Boolean {
    val first = Calendar.getInstance().apply { timeInMillis = firstTimestamp }
    val second = Calendar.getInstance().apply { timeInMillis = secondTimestamp }
    return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
        first.get(Calendar.MONTH) == second.get(Calendar.MONTH)
}
