package com.daltadex.teams.ui.meetings

/**
 * Told when a meeting card opens the meeting's details.
 */
interface InvokedMeetingDetails {
    fun invokedMeetingDetailsPage()
}
