/*
 * Formats meeting times and dates, does day arithmetic on Date values, recognises personal-room
 * links and pulls an address out of them, and picks text colours and RSVP labels for meeting rows.
 * The object holds no mutable fields. getDateInFormat, getTimeRangeForDisplay and areDateSame each
 * lock on the object, so calls to those three run one at a time. Each of the three builds its own
 * formatter for the call. The link checks compile their patterns on every call, and the remaining
 * helpers are independent conversions over the default locale and time zone.
 */
package com.daltadex.teams.appshared.utils

import android.content.Context
import android.net.Uri
import android.text.format.DateUtils
import androidx.compose.ui.graphics.Color
import com.daltadex.scf.commonhead.models.Meeting
import com.daltadex.scf.commonhead.models.MeetingDetailsContact
import com.daltadex.scf.commonhead.models.MeetingRSVPStatus
import com.daltadex.teams.appshared.R
import com.daltadex.teams.uitoolkit.theme.WebexColors
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.TimeUnit

object MeetingUtils {

    /**
     * A slash followed by one or more letters, digits, dots, underscores, percent, plus or minus
     * signs.
     */
    private const val DEEP_LINKING_ID_REGEX = "\\/[A-Za-z0-9._%+-]+"
    /**
     * The whole string must match: an http or https link whose host ends in .daltadex.com, then /meet
     * or /join and one segment.
     */
    private const val PMR_URL_REGEX_HTTP =
        "https?:\\/\\/([\\w\\-._~:/?#\\[\\]@!$&'()*+,;=%]+)\\.webex\\.com\\/(?:meet|join)$DEEP_LINKING_ID_REGEX" // non-escaped Line: https?:\/\/([\w\-._~:/?#\[\]@!$&'()*+,;=%]+)\.webex\.com\/(?:meet|join)\/[A-Za-z0-9._%+-]+
    /**
     * An optional sip: or sips: prefix, then user@host with the host ending in .daltadex.com.
     */
    private const val PMR_URL_REGEX_SIP =
        "(sips?:)?(([A-Za-z0-9._%+-]+)@([\\w\\-._~:/?#\\[\\]@!$&'()*+,;=%]+)\\.webex\\.com)"

    /**
     * duration is in minutes; e.g. startTime 0 and duration 30 give an end of 1,800,000 ms.
     */
    fun calculateMeetingTime(context: Context, startTime: Long, duration: Long): String {
        return getTimeRangeForDisplay(
            context,
            startTime,
            startTime + TimeUnit.MINUTES.toMillis(duration)
        )
    }

    fun getDateInFormat(date: Long, format: String): String {
        return synchronized(this) {
            return SimpleDateFormat(format, Locale.getDefault()).format(date)
        }
    }

    fun getTimeRangeForDisplay(context: Context, startDate: Long, endDate: Long): String {
        return synchronized(this) {
            // A fresh Formatter per call avoids appending to shared output; out() returns its
            // accumulated text, and only times are shown.
            DateUtils.formatDateRange(
                context,
                Formatter(),
                startDate,
                endDate,
                DateUtils.FORMAT_SHOW_TIME
            ).out().toString()
        }
    }

    fun areDateSame(date: Date, date2: Date): Boolean {
        return synchronized(this) {
            // Compares calendar days in the default time zone, ignoring time of day, so 23:59 and
            // 00:01 of the next day differ.
            val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.US)
            sdf.format(date).compareTo(sdf.format(date2)) == 0
        }
    }

    fun findDaysBetween(start: Date, end: Date): Int {
        // toDays truncates, so 47 hours gives 1, and an end before start gives a negative count.
        return Duration.between(start.toInstant(), end.toInstant()).toDays().toInt()
    }

    fun getStartOfDay(date: Date): Date {
        // Uses the default time zone, so the result is local midnight of that day.
        val cal = getCalInstance()
        cal.time = date
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.time
    }

    fun getCalInstance(): Calendar {
        return Calendar.getInstance(Locale.getDefault())
    }

    fun addDaysToDate(date: Date, days: Int): Date {
        // Days are added as fixed 24-hour spans on the instant, not calendar days, so across a
        // daylight-saving change the local clock time shifts by an hour.
        return Date.from(
            date.toInstant().plus(days.toLong(), ChronoUnit.DAYS)
        )
    }

    fun isPMRMeetingLink(urlLink: String): Boolean {
        // matches requires the whole string to fit either pattern; a link embedded in other text
        // fails.
        return (
            Regex(PMR_URL_REGEX_HTTP).matches(urlLink) ||
                Regex(PMR_URL_REGEX_SIP).matches(urlLink)
            )
    }

    fun extractPMRAddress(uriString: String): String {
        val uri = Uri.parse(uriString)
        return when (uri.scheme) {
            "pmr", "sip", "sips" -> uri.schemeSpecificPart
            "http", "https" -> uri.lastPathSegment.let {
                if (it.isNullOrEmpty()) "" else it + "@" + uri.host
            }
            else -> uri.schemeSpecificPart
        }
    }

    fun getMeetingTime(context: Context, allDay: String, meeting: Meeting): String {
        // All-day meetings show the given label instead of a time range.
        return if (!meeting.isAllDayMeeting) {
            getTimeRangeForDisplay(context, meeting.meetingStartTime, meeting.meetingEndTime)
        } else {
            allDay
        }
    }

    fun getMeetingItemHeaderTextColor(meeting: Meeting, webexColors: WebexColors): Color {
        // Past meetings use the disabled colour for both header and content; otherwise the header
        // is primary and the content secondary.
        return if (meeting.isPastMeeting) {
            webexColors.themeTextColors.themeTextPrimaryDisabled
        } else {
            webexColors.themeTextColors.themeTextPrimaryNormal
        }
    }

    fun getMeetingItemContentTextColor(meeting: Meeting, webexColors: WebexColors): Color {
        return if (meeting.isPastMeeting) {
            webexColors.themeTextColors.themeTextPrimaryDisabled
        } else {
            webexColors.themeTextColors.themeTextSecondaryNormal
        }
    }

    fun getFirstDayOfWeek(): Int {
        // A Calendar constant for the default locale, e.g. SUNDAY (1) for US English and MONDAY
        // (2) for many European locales.
        val firstDayOfWeek = Calendar.getInstance(Locale.getDefault()).firstDayOfWeek
        return firstDayOfWeek
    }

    fun getRSVPStatusDescription(
        context: Context,
        meetingDetailsContact: MeetingDetailsContact
    ): String {
        // The when is used as a value, so adding a status without a branch stops compilation.
        return when (meetingDetailsContact.meetingRSVPStatus) {
            MeetingRSVPStatus.None -> context.getString(R.string.LS_WaitingForResponse)
            MeetingRSVPStatus.Decline -> context.getString(R.string.LS_Declined)
            MeetingRSVPStatus.Tentative -> context.getString(R.string.LS_Tentative)
            MeetingRSVPStatus.Accept -> context.getString(R.string.LS_Accepted)
        }
    }

    @Suppress("MagicNumber")
    fun formatScheduleMeetingDateTime(context: Context, time: Long): Pair<String, String> {
        // The date part has an abbreviated weekday and month and no year; the time is formatted
        // separately so callers can show the two apart.
        val date = DateUtils.formatDateTime(
            context, time, DateUtils.FORMAT_SHOW_WEEKDAY
                or DateUtils.FORMAT_NO_YEAR
                or DateUtils.FORMAT_SHOW_DATE
                or DateUtils.FORMAT_ABBREV_WEEKDAY
                or DateUtils.FORMAT_ABBREV_MONTH
        )
        val hour = DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_TIME)
        return Pair(date, hour)
    }

    fun getLocalTimeFromMillisSinceEpoch(
        timeInMillisSinceEpoch: Long,
        zoneId: ZoneId = ZoneId.systemDefault()
    ): LocalTime {
        // The zone decides the result: epoch 0 is 00:00 in UTC but 19:00 in America/New_York.
        return ZonedDateTime.ofInstant(Instant.ofEpochMilli(timeInMillisSinceEpoch), zoneId)
            .toLocalTime()
    }

    fun getLocalDateFromMillisSinceEpoch(
        timeInMillisSinceEpoch: Long,
        zoneId: ZoneId = ZoneId.systemDefault()
    ): LocalDate {
        // The date also depends on the zone: epoch 0 is 1970-01-01 in UTC but 1969-12-31 in
        // America/New_York.
        return ZonedDateTime.ofInstant(Instant.ofEpochMilli(timeInMillisSinceEpoch), zoneId)
            .toLocalDate()
    }
}
