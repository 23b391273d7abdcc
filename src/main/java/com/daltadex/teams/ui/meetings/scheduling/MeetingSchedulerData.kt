/*
 * Holds one snapshot of what a meeting scheduling screen shows: toolbar and button labels, edit
 * and visibility flags, the time zone, the password, meeting link titles, start and end times with
 * their display texts, and the invitee list. Being immutable, a change is made by building a new
 * instance, typically through copy().
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.scf.commonhead.models.TimezoneItem

/**
 * With every parameter defaulted, MeetingSchedulerData() gives empty strings, zero times, no
 * invitees and false flags, except canEditMeetingLink, which is true. The generated equals and
 * hashCode still compare all constructor properties, including the password and texts that
 * toString omits.
 */
data class MeetingSchedulerData(
    val isMeetingUpdate: Boolean = false,
    val toolBarText: String = "",
    val scheduleButtonText: String = "",
    val canEditDescription: Boolean = false,
    val timeZoneItem: TimezoneItem = TimezoneItem(),
    val timeZoneText: String = "",
    val passwordText: String = "",
    val showPassword: Boolean = false,
    val showScheduleAssistant: Boolean = false,
    val showAddRoom: Boolean = false,
    val meetingLinkTitle: String = "",
    val meetingLinkSubTitle: String = "",
    val canEditMeetingLink: Boolean = true,
    val startTimeInMillis: Long = 0,
    val endTimeInMillis: Long = 0,
    val startTimeText: Pair<String, String> = Pair("", ""),
    val endTimeText: Pair<String, String> = Pair("", ""),
    val invitees: List<MeetingInvitee> = emptyList()
) {
    // Leaves out the texts and the password; invitees are shown by count only.
    override fun toString(): String =
        "MeetingSchedulerData(isMeetingUpdate=$isMeetingUpdate,canEditDescription=$canEditDescription" +
            ",timeZoneItem=$timeZoneItem,showPassword=$showPassword,showScheduleAssistant=$showScheduleAssistant" +
            ",canEditMeetingLink=$canEditMeetingLink,startTimeInMillis=$startTimeInMillis" +
            ",endTimeInMillis=$endTimeInMillis,startTimeText=$startTimeText,endTimeText=$endTimeText" +
            ",invitees=[${invitees.size}]"
}
