/*
 * Passes the RSVP status chosen for a long-pressed series meeting straight to the supplied
 * callback, with no other logic.
 */
package com.daltadex.teams.ui.meetings.views

import com.daltadex.scf.commonhead.models.MeetingRSVPStatus

internal class MeetingListCardSeriesLongPressHandler(
    private val onSeriesMeetingLongPressed: (MeetingRSVPStatus) -> Unit
) : (MeetingRSVPStatus) -> Unit {

    override fun invoke(optedRSVPStatus: MeetingRSVPStatus) {
        onSeriesMeetingLongPressed(optedRSVPStatus)
    }
}
