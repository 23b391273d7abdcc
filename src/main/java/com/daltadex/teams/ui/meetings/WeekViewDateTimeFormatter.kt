/*
 * Formats dates for the week view headers and hour labels. Landscape mode picks the shorter
 * patterns, and the device's 24-hour setting picks the hour style.
 */
package com.daltadex.teams.ui.meetings

import android.content.Context
import android.text.format.DateFormat
import com.daltadex.teams.appshared.utils.toZonedDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

/**
 * Landscape mode uses abbreviated day and month names, and portrait uses full names. No locale is
 * given, so the default locale applies.
 */
fun getWeekViewDateFormatter(calendar: Calendar, isInLandscapeMode: Boolean): String {
    val formatter: DateTimeFormatter = if (isInLandscapeMode) {
        DateTimeFormatter.ofPattern("EEE, MMM d, yyyy")
    } else {
        DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy")
    }
    return formatter.format(calendar.toZonedDateTime())
}

fun getShortWeekViewDateFormatter(calendar: Calendar, isInLandscapeMode: Boolean): String {
    val formatter: DateTimeFormatter = if (isInLandscapeMode) {
        DateTimeFormatter.ofPattern("EEE d")
    } else {
        // The five-letter EEEEE field gives the narrow form of the day name.
        DateTimeFormatter.ofPattern("EEEEE d")
    }
    return formatter.format(calendar.toZonedDateTime())
}

fun getWeekViewTimeFormatter(hour: Int, locale: Locale, context: Context): String {
    val timeFormatter: DateTimeFormatter = if (DateFormat.is24HourFormat(context)) {
        DateTimeFormatter.ofPattern("HH")
    } else {
        DateTimeFormatter.ofPattern("h a")
    }
    // LocalTime.of throws for any hour outside 0–23. For example, hour 13 gives "13" in 24-hour
    // mode and an "h a" form like "1 PM" otherwise.
    val formattedTime = LocalTime.of(hour, 0).format(timeFormatter.withLocale(locale))
    return formattedTime
}
