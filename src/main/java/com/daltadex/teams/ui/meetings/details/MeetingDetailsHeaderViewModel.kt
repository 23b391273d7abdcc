/*
 * Turns one MeetingDetails snapshot into the header's display strings and visibility flags. Every
 * property is a plain val computed once in the constructor, so showing changed details needs a new
 * instance.
 */
package com.daltadex.teams.ui.meetings.details

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.util.ResourceUtils

class MeetingDetailsHeaderViewModel(context: Context, meetingDetails: MeetingDetails) :
    ViewModel() {

    val subject = meetingDetails.subject

    /**
     * The pattern gives the full weekday name, the full month name, a two-digit day and a
     * four-digit year.
     */
    val date = MeetingUtils.getDateInFormat(meetingDetails.startTime, "EEEE, MMMM dd, yyyy")

    /**
     * All-day events show a localized label instead of a time range worked out from the start time
     * and duration.
     */
    val time = if (meetingDetails.allDayEvent) {
        context.getString(R.string.LS_AllDay)
    } else {
        MeetingUtils.calculateMeetingTime(
            context,
            meetingDetails.startTime,
            meetingDetails.duration
        )
    }

    val calendarTitle = meetingDetails.calendarTitle

    val location = meetingDetails.location

    /**
     * The participant count is formatted into a string resource. For example, three participants
     * pass 3 as the format argument.
     */
    val peopleCount =
        context.getString(R.string.meetinghub_details_people_count, meetingDetails.participants.size)

    /**
     * Falls back to white when getColorFromString returns null.
     */
    val calendarColor = ResourceUtils.getColorFromString(meetingDetails.calendarColor) ?: Color.WHITE

    /**
     * The calendar row needs both a non-empty title and a valid colour. isNotEmpty counts a
     * whitespace-only title as present, whereas the location check below uses isNotBlank.
     */
    val isCalendarVisible =
        meetingDetails.calendarTitle.isNotEmpty() && ResourceUtils.isValidColor(meetingDetails.calendarColor)

    val isPeopleCountVisible = meetingDetails.participants.isNotEmpty()

    val isRecurringMeetingVisible = meetingDetails.isRecurring

    val isLocationVisible = meetingDetails.location.isNotBlank()
}
