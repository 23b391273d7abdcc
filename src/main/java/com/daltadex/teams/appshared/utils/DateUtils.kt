/*
 * Turns epoch-millisecond timestamps and durations into display text. Timestamp formatters choose
 * a form by how recent the time is, checking in a fixed order: the last few seconds, today, the
 * past seven local days, then older dates. The private day-window helpers work out local day
 * boundaries from the device's current zone offset. Duration formatters split a count into hours,
 * minutes and seconds by dividing and subtracting in turn. No state is kept between calls, and
 * each call reads the clock and the default zone and locale afresh.
 */
package com.daltadex.teams.appshared.utils

import android.content.Context
import com.daltadex.teams.appshared.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils {
    const val TIME_PATTERN_HOUR_12 = "h a"
    const val TIME_PATTERN_HOUR_24 = "HH"
    const val DATE_PATTERN_FULL = "EEEE, MMMM d, yyyy"
    const val DATE_PATTERN_ABBREVIATE = "EEE, MMM d, yyyy"
    const val MONTH_PATTERN_FULL = "MMMM yyyy"
    private const val DAYS_IN_A_WEEK = 7
    /**
     * Window in milliseconds (5 s) in which a time reads as "now". A time in the future gives a
     * negative difference, so it also falls inside this window.
     */
    private const val NOW_DELTA = 5 * 1000

    /**
     * Uses the long display name of the device's default zone, written in the default locale.
     */
    fun timeZoneDisplayName(): String {
        val tz = TimeZone.getDefault()
        return tz.displayName
    }

    fun formatTime(context: Context, time: Long): CharSequence {
        // Branches are tried from top to bottom. A time from today that is older than five seconds
        // reaches the today branch, and only times before today reach the week check.
        return when {
            System.currentTimeMillis() - time < NOW_DELTA -> {
                context.resources.getString(R.string.now)
            }
            android.text.format.DateUtils.isToday(time) -> {
                android.text.format.DateUtils.formatDateTime(
                    context,
                    time,
                    android.text.format.DateUtils.FORMAT_SHOW_TIME
                )
            }
            // Earlier days within the last seven local days show the short weekday together with
            // the time of day.
            timeWithinWeek(time) -> {
                android.text.format.DateUtils.formatDateTime(
                    context,
                    time,
                    android.text.format.DateUtils.FORMAT_SHOW_TIME or
                            android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY or
                            android.text.format.DateUtils.FORMAT_ABBREV_WEEKDAY
                )
            }
            else -> {
                // Anything older than the seven-day window shows its date together with the time.
                android.text.format.DateUtils.formatDateTime(
                    context,
                    time,
                    android.text.format.DateUtils.FORMAT_SHOW_DATE or
                            android.text.format.DateUtils.FORMAT_SHOW_TIME
                )
            }
        }
    }

    fun formatTimeOnly(context: Context, time: Long): CharSequence {
        return android.text.format.DateUtils.formatDateTime(
            context,
            time,
            android.text.format.DateUtils.FORMAT_SHOW_TIME
        )
    }

    /**
     * Uses the same recency order as formatTime. Today shows only the time, the past week only the
     * weekday, and older times a numeric date with the year.
     */
    fun formatTimeToNumericDate(context: Context, time: Long): CharSequence {
        return when {
            System.currentTimeMillis() - time < NOW_DELTA -> {
                context.resources.getString(R.string.now)
            }
            android.text.format.DateUtils.isToday(time) -> {
                android.text.format.DateUtils.formatDateTime(
                    context,
                    time,
                    android.text.format.DateUtils.FORMAT_SHOW_TIME
                )
            }
            timeWithinWeek(time) -> {
                android.text.format.DateUtils.formatDateTime(
                    context,
                    time,
                    android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY
                )
            }
            else -> {
                android.text.format.DateUtils.formatDateTime(
                    context,
                    time,
                    android.text.format.DateUtils.FORMAT_NUMERIC_DATE or
                            android.text.format.DateUtils.FORMAT_SHOW_YEAR
                )
            }
        }
    }

    /**
     * Yesterday gives a fixed string. A time in the current calendar year gives a numeric date
     * without the year, and other years give a numeric date with the year. Times from today have
     * no branch of their own, so they fall through to the current-year form.
     */
    fun formatTimeToNumericDateCallHistory(context: Context, time: Long): CharSequence {
        // The message's year is written as "yyyy" text in the default locale so it can be compared
        // with the current year as a string.
        val sdf = SimpleDateFormat("yyyy", Locale.getDefault())
        val mCalendar = Calendar.getInstance()
        mCalendar.timeInMillis = time
        val yearMessage = sdf.format(mCalendar.time)
        return if (isYesterday(time)) {
            context.resources.getString(R.string.yesterday)
        } else if (isThisYear(yearMessage)) {
            android.text.format.DateUtils.formatDateTime(
                context,
                time,
                android.text.format.DateUtils.FORMAT_NO_YEAR or
                        android.text.format.DateUtils.FORMAT_NUMERIC_DATE
            )
        } else {
            android.text.format.DateUtils.formatDateTime(
                context,
                time,
                android.text.format.DateUtils.FORMAT_NUMERIC_DATE or
                        android.text.format.DateUtils.FORMAT_SHOW_YEAR
            )
        }
    }

    /**
     * Always includes the year, however recent the time is.
     */
    fun formatTimeToNumericDateWithYear(context: Context, time: Long): CharSequence {
        return android.text.format.DateUtils.formatDateTime(
            context,
            time,
            android.text.format.DateUtils.FORMAT_NUMERIC_DATE or
                    android.text.format.DateUtils.FORMAT_SHOW_YEAR
        )
    }

    /**
     * Works in local days. The current time plus the zone offset, divided into whole days, gives
     * today's local day number. Subtracting the offset again turns those day starts back into
     * epoch millis.
     */
    private fun isYesterday(messageInMillis: Long): Boolean {
        val now = System.currentTimeMillis()
        val msgTimeDays = TimeUnit.MILLISECONDS.toDays(
            (now + TimeZone.getDefault().getOffset(now))
        )
        // Example: with a UTC+2 offset and local day 19000, this is DAYS.toMillis(18999) minus
        // 7,200,000 ms, which is the local midnight that starts yesterday.
        val yesterday = TimeUnit.DAYS.toMillis(msgTimeDays - 1) -
                TimeZone.getDefault().getOffset(now)
        val today = TimeUnit.DAYS.toMillis(msgTimeDays) -
                TimeZone.getDefault().getOffset(now)
        // Both bounds are exclusive, so a time exactly on either local midnight returns false.
        if (messageInMillis > yesterday && messageInMillis < today) {
            return true
        }
        return false
    }

    /**
     * Compares the current Calendar year, as decimal text, with a year string made by the "yyyy"
     * formatter.
     */
    private fun isThisYear(yearMessage: String): Boolean {
        val cal = Calendar.getInstance()
        val thisYear = cal.get(Calendar.YEAR)
        return thisYear.toString() == yearMessage
    }

    /**
     * Formats the timestamp's year in the default zone and locale, then hands off to the string
     * overload.
     */
    private fun isThisYear(messageTimeInMillis: Long): Boolean {
        val sdf = SimpleDateFormat("yyyy", Locale.getDefault())
        val mCalendar = Calendar.getInstance()
        mCalendar.timeInMillis = messageTimeInMillis

        val yearMessage = sdf.format(mCalendar.time)
        return isThisYear(yearMessage)
    }

    /**
     * Uses the same local-day arithmetic as isYesterday.
     */
    private fun timeWithinWeek(messageTimeInMillis: Long): Boolean {
        val now = System.currentTimeMillis()
        val msgTimeDays = TimeUnit.MILLISECONDS.toDays(
            (now + TimeZone.getDefault().getOffset(now))
        )
        // The cutoff is local midnight six days before today, so today and the six days before it
        // make seven days. For example, on local day 19000 the cutoff is the start of day 18994.
        val firstDateOfWeek = TimeUnit.DAYS.toMillis(msgTimeDays - DAYS_IN_A_WEEK + 1) -
                TimeZone.getDefault().getOffset(now)
        // Only a lower bound is checked, so any later time returns true, including one after now.
        return messageTimeInMillis > firstDateOfWeek
    }

    /**
     * A rolling seven-day test within one calendar year, not a check against week boundaries. Day
     * 1 and day 7 give true (difference 6), day 1 and day 8 give false, and any two days in
     * different years give false.
     */
    fun isSameWeek(calendar1: Calendar, calendar2: Calendar): Boolean {
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                Math.abs(calendar1.get(Calendar.DAY_OF_YEAR) - calendar2.get(Calendar.DAY_OF_YEAR)) <
                DAYS_IN_A_WEEK
    }

    // ISO 8601 Format: 2016-03-17T06:10:16.585Z
    fun buildIso8601Format(): DateFormat {
        // 'Z' is a quoted literal, not a zone pattern, so the UTC zone set below is what makes
        // that suffix match the time. A new formatter is built on each call, so callers never
        // share one SimpleDateFormat.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter
    }

    /**
     * Example: 3725 s gives 1 hour and leaves 125, which gives 2 minutes and leaves 5, printed as
     * "01:02:05". Hours have no cap, so 100 or more hours print three or more digits.
     */
    fun formatTimeDuration(durationInSeconds: Int): CharSequence {
        var secondsLeft = durationInSeconds
        var hours = 0
        if (secondsLeft >= 3600) {
            hours = secondsLeft / 3600
            secondsLeft -= hours * 3600
        }
        var minutes = 0
        if (secondsLeft >= 60) {
            minutes = secondsLeft / 60
            secondsLeft -= minutes * 60
        }
        return String.format(
            Locale.getDefault(),
            "%02d:%02d:%02d",
            hours, minutes, secondsLeft
        )
    }

    /**
     * The duration is in milliseconds, and any leftover under a second is dropped. Example:
     * 3,723,500 ms gives 1 h, 2 min and 3 s, printed as "01:02:03".
     */
    fun formatVoicemailRecorderTimer(duration: Long): CharSequence {
        val hh = (duration / (60 * 60 * 1000)).toInt()
        var msLeft = duration - hh * 60 * 60 * 1000

        val mm = (msLeft / (60 * 1000)).toInt()
        msLeft -= mm * 60 * 1000

        val ss = ((msLeft) / 1000).toInt()
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hh, mm, ss)
    }

    /**
     * Splits the duration the same way as formatVoicemailRecorderTimer, but the hours field and
     * its colon appear only when hours is above zero. 125,000 ms gives "02:05" and 3,725,000 ms
     * gives "01:02:05".
     */
    fun formatCallViewTimer(duration: Long): CharSequence {
        val hours = (duration / (60 * 60 * 1000)).toInt()
        var msLeft = duration - hours * 60 * 60 * 1000

        val minutes = (msLeft / (60 * 1000)).toInt()
        msLeft -= minutes * 60 * 1000

        val seconds = ((msLeft) / 1000).toInt()

        return StringBuilder()
            .apply {
                if (hours > 0) {
                    // Adds a leading zero to single digits by hand; ten or more hours print as
                    // they are.
                    append(if (hours < 10) "0$hours" else hours.toString())
                        .append(":")
                }
            }
            .append(if (minutes < 10) "0$minutes" else minutes.toString())
            .append(":")
            .append(if (seconds < 10) "0$seconds" else seconds.toString())
            .toString()
    }

    /**
     * Writes each non-zero part as a number followed by its unit string, with single spaces
     * between parts. Example: 3605 gives the hours part for 1, a space, then the seconds part for
     * 5. 3600 gives only the hours part, and 0 gives the seconds part for 0.
     */
    fun formatNewTimeDuration(context: Context, durationInSeconds: Int): CharSequence {
        val fullMessage = StringBuilder()
        var secondsLeft = durationInSeconds
        var isHour = false
        if (secondsLeft >= 3600) {
            val hours = secondsLeft / 3600
            secondsLeft -= hours * 3600
            // For these ranges %02d and %01d print the same digits, so the two branches differ
            // only in the format string.
            if (hours >= 10) {
                fullMessage.append(
                    String.format(
                        Locale.getDefault(),
                        "%02d" + context.getString(R.string.hours),
                        hours
                    )
                )
            } else {
                fullMessage.append(
                    String.format(
                        Locale.getDefault(),
                        "%01d" + context.getString(R.string.hours),
                        hours
                    )
                )
            }
            isHour = true
        }

        var isMinute = false
        if (secondsLeft >= 60) {
            // The space between hours and minutes is added only when an hours part was written.
            if (isHour) {
                fullMessage.append(String.format(Locale.getDefault(), " "))
            }
            val minutes = secondsLeft / 60
            secondsLeft -= minutes * 60
            if (minutes >= 10) {
                fullMessage.append(
                    String.format(
                        Locale.getDefault(),
                        "%02d" + context.getString(R.string.minutes),
                        minutes
                    )
                )
            } else if (minutes > 0) {
                fullMessage.append(
                    String.format(
                        Locale.getDefault(),
                        "%01d" + context.getString(R.string.minutes),
                        minutes
                    )
                )
            }
            isMinute = true
        }

        // A space goes before the seconds part only when something comes before it and seconds
        // remain.
        if ((isHour || isMinute) && secondsLeft > 0) {
            fullMessage.append(String.format(Locale.getDefault(), " "))
        }

        if (secondsLeft >= 10) {
            fullMessage.append(
                String.format(
                    Locale.getDefault(),
                    "%02d" + context.getString(R.string.seconds),
                    secondsLeft
                )
            )
        } else if (secondsLeft > 0 || (secondsLeft == 0 && !(isHour || isMinute))) {
            // Zero seconds print only when no hours or minutes were written, so a zero duration
            // still gives text.
            fullMessage.append(
                String.format(
                    Locale.getDefault(),
                    "%01d" + context.getString(R.string.seconds),
                    secondsLeft
                )
            )
        }

        return fullMessage.toString()
    }

    /**
     * Converts milliseconds to whole seconds, dropping any remainder, before the platform formats
     * the elapsed time.
     */
    fun formatDuration(duration: Long): String {
        return android.text.format.DateUtils.formatElapsedTime(duration / 1000)
    }

    /**
     * Shows only the time of day for startTime.
     */
    fun formatDateTime(context: Context?, startTime: Long): CharSequence? {
        return android.text.format.DateUtils.formatDateTime(
            context,
            startTime,
            android.text.format.DateUtils.FORMAT_SHOW_TIME
        )
    }

    /**
     * Today gives a word from the resources, or null when context is null. The past seven local
     * days give the weekday, and older times a numeric date with the year.
     */
    fun formatTimeToTextDate(context: Context?, startTime: Long): CharSequence? {
        return when {
            android.text.format.DateUtils.isToday(startTime) -> {
                context?.getString(R.string.meetinghub_nav_app_bar_today)
            }
            timeWithinWeek(startTime) -> {
                android.text.format.DateUtils.formatDateTime(
                    context,
                    startTime,
                    android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY
                )
            }
            else -> {
                android.text.format.DateUtils.formatDateTime(
                    context,
                    startTime,
                    android.text.format.DateUtils.FORMAT_NUMERIC_DATE or
                            android.text.format.DateUtils.FORMAT_SHOW_YEAR
                )
            }
        }
    }

    /**
     * Shows a numeric date with the year plus the time of day, however recent the time is.
     */
    fun formatVoicemailDetailDate(context: Context?, startTime: Long): CharSequence? {
        return android.text.format.DateUtils.formatDateTime(context, startTime,
            android.text.format.DateUtils.FORMAT_SHOW_TIME or
                    android.text.format.DateUtils.FORMAT_SHOW_YEAR or
                    android.text.format.DateUtils.FORMAT_SHOW_DATE or
                    android.text.format.DateUtils.FORMAT_NUMERIC_DATE)
    }
}
