/*
 * Reads the device's calendars, their event instances in a window around now, and each instance's
 * attendees from the Android calendar provider, and maps the rows into the shared LocalCalendar
 * models. Every query goes through MAMContentResolverManagement with a fixed column projection.
 * The index fields mirror each projection's column positions, so reordering a projection means
 * updating its indices too. The public event method builds an IN clause from the chosen calendars,
 * loads the instances, then runs one attendee query per instance, keyed on its event id. Each
 * query catches only SQLiteException, logs and records it, and returns whatever rows were read
 * before the failure, possibly none.
 */
package com.daltadex.teams.localcalendaring

import android.content.ContentUris
import android.content.Context
import android.database.sqlite.SQLiteException
import android.net.Uri
import android.provider.CalendarContract
import com.microsoft.intune.mam.client.content.MAMContentResolverManagement
import com.daltadex.scf.commonhead.models.LocalCalendar
import com.daltadex.scf.commonhead.models.LocalCalendarMeeting
import com.daltadex.scf.commonhead.models.LocalCalendarParticipant
import com.daltadex.scf.commonhead.models.LocalCalendarParticipantRole
import com.daltadex.scf.commonhead.models.LocalCalendarParticipantStatus
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.UcfAssert
import java.util.ArrayList
import java.util.Date

class CalendarProviderHelper {
    companion object {
        const val TAG = "CalendarProviderHelper"
        /**
         * 604800000 ms is one week, so this is 2,419,200,000 ms, about 28 days; the product
         * exceeds Int range, so it stays a Long.
         */
        const val FOUR_WEEKS_IN_MILLIS: Long = 604800000L * 4
    }

    /**
     * Column order here defines the cursor positions read in getLocalCalendars; the color column
     * sits at position 3, matching CALENDAR_PROJECTION_CALENDAR_COLOR_INDEX.
     */
    private val CALENDAR_PROJECTION: Array<String> = arrayOf(
        CalendarContract.Calendars._ID,           // 0
        CalendarContract.Calendars.ACCOUNT_NAME,  // 1
        CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, // 2
        CalendarContract.Calendars.CALENDAR_COLOR
    )

    private val CALENDAR_PROJECTION_ID_INDEX = 0
    private val CALENDAR_PROJECTION_ACCOUNT_NAME_INDEX = 1
    private val CALENDAR_PROJECTION_DISPLAY_NAME_INDEX = 2
    private val CALENDAR_PROJECTION_CALENDAR_COLOR_INDEX = 3

    // The indices for the instance projection array below.
    private val PROJECTION__ID_INDEX = 0
    private val PROJECTION_BEGIN_INDEX = 2
    private val PROJECTION_END_INDEX = 3

    /**
     * Instance rows carry both the per-occurrence _ID, stored as meetingId, and EVENT_ID, which
     * links the occurrence to its attendees.
     */
    private val INSTANCE_PROJECTION = arrayOf<String>(
        CalendarContract.Instances._ID,           // 0
        CalendarContract.Instances.CALENDAR_ID,           // 1
        CalendarContract.Instances.BEGIN,         // 2
        CalendarContract.Instances.END,           // 3
        CalendarContract.Instances.TITLE,         // 4
        CalendarContract.Instances.DESCRIPTION,   // 5
        CalendarContract.Instances.EVENT_LOCATION,// 6
        CalendarContract.Events.DELETED,          // 7
        CalendarContract.Instances.ALL_DAY,       // 8
        CalendarContract.Instances.EVENT_ID       // 9
    )

    private val PROJECTION_CALENDAR_ID_INDEX = 1
    private val PROJECTION_TITLE_INDEX = 4
    private val PROJECTION_DESCRIPTION_INDEX = 5
    private val PROJECTION_EVENT_LOCATION_INDEX = 6
    private val PROJECTION_DELETED_INDEX = 7
    private val PROJECTION_ALL_DAY_INDEX = 8
    private val PROJECTION_EVENT_ID_INDEX = 9

    /**
     * The ATTENDEE_PROJECTION_* indices below mirror positions 0 to 3 of this array.
     */
    private val ATTENDEE_PROJECTION = arrayOf(
        CalendarContract.Attendees.ATTENDEE_NAME,
        CalendarContract.Attendees.ATTENDEE_EMAIL,
        CalendarContract.Attendees.ATTENDEE_TYPE,
        CalendarContract.Attendees.ATTENDEE_STATUS
    )

    private val ATTENDEE_PROJECTION_ATTENDEE_NAME_INDEX = 0
    private val ATTENDEE_PROJECTION_ATTENDEE_EMAIL_INDEX = 1
    private val ATTENDEE_PROJECTION_ATTENDEE_TYPE_INDEX = 2
    private val ATTENDEE_PROJECTION_ATTENDEE_STATUS_INDEX = 3

    private val calendarsUri: Uri = CalendarContract.Calendars.CONTENT_URI
    private val instancesUri: Uri = CalendarContract.Instances.CONTENT_URI
    private val attendeesUri: Uri = CalendarContract.Attendees.CONTENT_URI
    /**
     * Single-placeholder clause used by the attendee query, bound to one event id; the private
     * event method declares a local of the same name, which hides this field there.
     */
    private val eventSelection = "(" + CalendarContract.Attendees.EVENT_ID + " = ?)"

    /**
     * Returns one LocalCalendar per row of the calendars table, unfiltered, or an empty list if
     * the cursor is null or the query throws.
     */
    fun getLocalCalendars(context: Context): List<LocalCalendar> {
        val allLocalCalendars: MutableList<LocalCalendar> = ArrayList()
        // A null selection asks the provider for all calendars.
        val query: String? = null
        val cr = context.contentResolver
        try {
            val cur = MAMContentResolverManagement.query(
                cr, calendarsUri, CALENDAR_PROJECTION, query, null, null
            )
            // use closes the cursor even if reading a row throws.
            cur?.use {
                // Use the cursor to step through the returned records
                while (cur.moveToNext()) {
                    // Get the field values
                    val calID = cur.getLong(CALENDAR_PROJECTION_ID_INDEX)
                    val calDisplayName = cur.getString(CALENDAR_PROJECTION_DISPLAY_NAME_INDEX)
                    val accountName = cur.getString(CALENDAR_PROJECTION_ACCOUNT_NAME_INDEX)
                    val calColor = cur.getInt(CALENDAR_PROJECTION_CALENDAR_COLOR_INDEX)

                    // build out the calendar object
                    val tmpCalendar = LocalCalendar()
                    tmpCalendar.calendarId = calID.toString()
                    tmpCalendar.displayName = calDisplayName
                    tmpCalendar.subtitle = accountName
                    // Masking with 0xFFFFFF drops the alpha byte so the color is six hex digits;
                    // for example 0xFF3366CC becomes "#3366CC".
                    val strHexColor = String.format("#%06X", 0xFFFFFF and calColor)
                    tmpCalendar.color = strHexColor
                    // Every calendar starts disabled; callers decide which ones to pass to
                    // getLocalCalendarEvents.
                    tmpCalendar.isEnabled = false

                    allLocalCalendars.add(tmpCalendar)
                }
            }
        } catch (se: SQLiteException) {
            CrashlyticsLogUtils.logException(
                se,
                "Exception while querying for local calendar calendars."
            )
            UcfAssert.record(se, "Failed query for local calendar calendars.")
        }
        return allLocalCalendars
    }

    /**
     * Combines the instance query and the attendee queries, so each returned meeting has its
     * participants list filled.
     */
    fun getLocalCalendarEvents(context: Context, enabledLocalCalendars: List<LocalCalendar>)
            : List<LocalCalendarMeeting> {
        // Ids are quoted and joined, so ids 3 and 7 become "('3', '7')"; an empty input yields
        // "()".
        val enabledCalendarIds = enabledLocalCalendars.map { "'${it.calendarId}'" }
        val calendarSelection = enabledCalendarIds.joinToString(
            prefix = "(",
            separator = ", ",
            postfix = ")"
        )

        // The whole IN list travels as the first element of selectionArgs and is spliced into the
        // selection text rather than bound as a parameter.
        val allEvents = getLocalCalendarEvents(
            context,
            arrayOf(calendarSelection)
        )
        // Runs one attendee query per meeting, after the instance cursor has been closed.
        for (e in allEvents) {
            e.participants = getLocalCalendarEventAttendees(context, e)
        }
        return allEvents
    }

    /**
     * Expects selectionArgs to hold at least one element, a parenthesized id list; a null array
     * throws at the !! below.
     */
    private fun getLocalCalendarEvents(
        context: Context,
        selectionArgs: Array<String>? = null
    ): List<LocalCalendarMeeting> {
        val allEvents: MutableList<LocalCalendarMeeting> = mutableListOf()
        // For the list above this reads "calendar_id IN ('3', '7')"; the provider gets null
        // selection args because the value is already inlined.
        val eventSelection =
            "${CalendarContract.Instances.CALENDAR_ID} IN ${selectionArgs!![0]}"

        // Only fetch events from one week in the past up to 29 days in the future
        val fromMillis = Date().time - 1000 * 60 * 60 * 24 * 7
        // The past offset fits in an Int (604,800,000 ms), but 29 days is 2,505,600,000 ms and
        // needs the 1000L to avoid Int overflow.
        val toMillis = Date().time + 1000L * 60 * 60 * 24 * 29

        // Construct the query with the desired date range.
        val builder = instancesUri.buildUpon()
        // The Instances URI requires begin and end as two path segments in that order; the
        // provider expands recurring events into each occurrence overlapping the window.
        ContentUris.appendId(builder, fromMillis)

        ContentUris.appendId(builder, toMillis)

        // Submit the query
        val cr = context.contentResolver
        try {
            val cur = MAMContentResolverManagement.query(
                cr,
                builder.build(),
                INSTANCE_PROJECTION,
                eventSelection,
                null,
                null
            )
            cur?.use {
                // Use the cursor to step through the returned records
                while (cur.moveToNext()) {
                    // Get the field values
                    val eventID = cur.getString(PROJECTION__ID_INDEX)
                    val beginVal = cur.getLong(PROJECTION_BEGIN_INDEX)
                    val endVal = cur.getLong(PROJECTION_END_INDEX)
                    // Integer division truncates to whole minutes: a 90-minute event spans
                    // 5,400,000 ms and gives 90, and a 59-second span gives 0.
                    val durationVal: Long = (endVal - beginVal) / (1000) / 60
                    val title = cur.getString(PROJECTION_TITLE_INDEX)
                    val description = cur.getString(PROJECTION_DESCRIPTION_INDEX)
                    val location = cur.getString(PROJECTION_EVENT_LOCATION_INDEX)
                    // A nonzero DELETED value marks the event as deleted in the provider; the row
                    // is still returned and flagged, not skipped.
                    val isDeleted =
                        cur.getInt(PROJECTION_DELETED_INDEX) != 0
                    val calendarID = cur.getString(PROJECTION_CALENDAR_ID_INDEX)
                    val isAllDayEvent = cur.getInt(PROJECTION_ALL_DAY_INDEX) != 0

                    val tmpEvent = LocalCalendarMeeting()
                    tmpEvent.meetingId = eventID
                    // EVENT_ID is the key later bound into the attendee query.
                    tmpEvent.eventId = cur.getString(PROJECTION_EVENT_ID_INDEX)
                    tmpEvent.startTime = beginVal
                    tmpEvent.durationMinutes = durationVal
                    tmpEvent.subject = title
                    tmpEvent.notes = description
                    tmpEvent.location = location
                    tmpEvent.isDeleted = isDeleted
                    tmpEvent.calendarId = calendarID
                    tmpEvent.isAllDay = isAllDayEvent
                    allEvents.add(tmpEvent)
                }
            }
        } catch (se: SQLiteException) {
            // Only SQLiteException is caught; events read before the failure stay in the returned
            // list.
            CrashlyticsLogUtils.logException(
                se,
                "Exception while querying for local calendar events."
            )
            UcfAssert.record(se, "Failed query for local calendar events.")
        }
        return allEvents
    }

    /**
     * Returns every attendee row of the meeting's parent event; a null cursor or a SQLiteException
     * yields the list built so far.
     */
    private fun getLocalCalendarEventAttendees(
        context: Context,
        meeting: LocalCalendarMeeting
    ): ArrayList<LocalCalendarParticipant> {
        val allParticipants = ArrayList<LocalCalendarParticipant>()
        // Bound to the ? in eventSelection, so all occurrences of a recurring event share the same
        // attendees.
        val queryParams = arrayOf(meeting.eventId)
        // Submit the query
        val cr = context.contentResolver
        try {
            val cur =
                MAMContentResolverManagement.query(
                    cr,
                    attendeesUri,
                    ATTENDEE_PROJECTION,
                    eventSelection,
                    queryParams,
                    null
                )
            cur?.use {
                while (cur.moveToNext()) {
                    val name = cur.getString(ATTENDEE_PROJECTION_ATTENDEE_NAME_INDEX)
                    // A missing email becomes the empty string, so emailAddress is never null.
                    val email = cur.getString(ATTENDEE_PROJECTION_ATTENDEE_EMAIL_INDEX) ?: ""
                    val type = cur.getInt(ATTENDEE_PROJECTION_ATTENDEE_TYPE_INDEX)
                    val status = cur.getInt(ATTENDEE_PROJECTION_ATTENDEE_STATUS_INDEX)

                    val newAttendee = LocalCalendarParticipant()
                    newAttendee.emailAddress = email
                    // The name falls back to the email, which is "" when both columns are null.
                    newAttendee.displayName = name ?: newAttendee.emailAddress
                    // TYPE_REQUIRED and TYPE_OPTIONAL map to matching roles; any other type, such
                    // as TYPE_RESOURCE, leaves role at the model's default.
                    when (type) {
                        CalendarContract.Attendees.TYPE_REQUIRED -> {
                            newAttendee.role = LocalCalendarParticipantRole.Required
                        }
                        CalendarContract.Attendees.TYPE_OPTIONAL -> {
                            newAttendee.role = LocalCalendarParticipantRole.Optional
                        }
                        else -> {
                            LocalCalendarParticipantRole.Unknown
                        }
                    }
                    // Accepted, declined and tentative map directly; any other status, including
                    // none or invited, leaves status at the model's default.
                    when (status) {
                        CalendarContract.Attendees.ATTENDEE_STATUS_ACCEPTED -> {
                            newAttendee.status = LocalCalendarParticipantStatus.Accepted
                        }
                        CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED -> {
                            newAttendee.status = LocalCalendarParticipantStatus.Declined
                        }
                        CalendarContract.Attendees.ATTENDEE_STATUS_TENTATIVE -> {
                            newAttendee.status = LocalCalendarParticipantStatus.Tentative
                        }
                        else -> {
                            LocalCalendarParticipantStatus.Unknown
                        }
                    }
                    allParticipants.add(newAttendee)
                }
            }
        } catch (se: SQLiteException) {
            CrashlyticsLogUtils.logException(
                se,
                "Exception while querying for local calendar attendees."
            )
            UcfAssert.record(se, "Failed query for local calendar attendees.")
        }
        return allParticipants
    }
}
