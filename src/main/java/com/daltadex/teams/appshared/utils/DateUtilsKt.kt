/*
 * Converts a Calendar to a ZonedDateTime, using GregorianCalendar's own converter where it applies
 * and otherwise the epoch millis and zone.
 */
@file:JvmName("DateUtilsKt")

package com.daltadex.teams.appshared.utils

import java.time.Instant
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.GregorianCalendar

fun Calendar.toZonedDateTime(): ZonedDateTime {
    return if (this is GregorianCalendar) {
        toZonedDateTime()
    } else {
        ZonedDateTime.ofInstant(Instant.ofEpochMilli(timeInMillis), timeZone.toZoneId())
    }
}
