/*
 * An RSVP callback that ignores both the chosen status and the series flag and simply returns
 * Unit.
 */
package com.daltadex.teams.ui.meetings.views

import com.daltadex.scf.commonhead.models.MeetingRSVPStatus

internal object MeetingListCardViewPreviewRsvpAction : (MeetingRSVPStatus, Boolean) -> Unit {
    override fun invoke(optedRSVPStatus: MeetingRSVPStatus, isSeriesMeeting: Boolean) = Unit
}
