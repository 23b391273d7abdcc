package com.daltadex.teams.appshared.meetings.details

import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.scf.commonhead.models.MeetingDetailsContact

/**
 * One row of the meeting details list: the header, then one row per invitee.
 */
sealed class MeetingDetailsListItem

data class MeetingDetailsHeaderItem(val meetingDetails: MeetingDetails) : MeetingDetailsListItem()

/**
 * organizerId is the meeting organizer's id as a string, so the row can tell whether this
 * invitee is the organizer.
 */
data class MeetingDetailsPeopleItem(
    val meetingDetailsParticipant: MeetingDetailsContact,
    val organizerId: String
) : MeetingDetailsListItem()
