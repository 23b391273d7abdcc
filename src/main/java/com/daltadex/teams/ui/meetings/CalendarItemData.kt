/*
 * Meeting ids, conversation name, and RSVP, acceptance, recurrence and all-day flags carried by a
 * calendar entry.
 */
package com.daltadex.teams.ui.meetings

data class CalendarItemData(
    val conversationId: String,
    val meetingId: String,
    val eventId: String,
    val callId: String,
    val conversationName: String,
    val showRSVPButtons: Boolean,
    val isMeetingAccepted: Boolean,
    val isRecurring: Boolean,
    val isAllDayMeeting: Boolean
)
