/*
 * Passes the chosen RSVP status and whether the meeting is part of a series, unchanged and in the
 * same order, to the supplied callback.
 */
package com.daltadex.teams.ui.meetings.views

import com.daltadex.scf.commonhead.models.MeetingRSVPStatus

internal class MeetingListCardRsvpUpdateHandler(
    private val onRSVPUpdated: (MeetingRSVPStatus, Boolean) -> Unit
) : (MeetingRSVPStatus, Boolean) -> Unit {

    override fun invoke(
        optedRSVPStatus: MeetingRSVPStatus,
        isSeriesMeeting: Boolean
    ) {
        onRSVPUpdated(optedRSVPStatus, isSeriesMeeting)
    }
}
