/*
 * Passes a chosen time zone to the fragment's setSelectedTimeZone.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.models.TimezoneItem

/**
 * Class is for generating instances of Function1<com.daltadex.scf.commonhead.models.TimezoneItem, kotlin.Unit>.
 */
@Suppress("ClassNaming")
internal class TimeZoneSelect(
    val receiver: MeetingSchedulerTimeZoneFragment
) : Function1<TimezoneItem, Unit> {

    override fun invoke(item: TimezoneItem): Unit {
        // The fragment handles the whole selection, and nothing else changes here.
        receiver.setSelectedTimeZone(item)
    }
}
