/*
 * A series callback that discards the chosen RSVP status, with one shared object instance.
 */
package com.daltadex.teams.ui.meetings.views

import com.daltadex.scf.commonhead.models.MeetingRSVPStatus

internal object MeetingListCardViewPreviewSeriesAction : (MeetingRSVPStatus) -> Unit {
    override fun invoke(optedRSVPStatus: MeetingRSVPStatus) = Unit
}
