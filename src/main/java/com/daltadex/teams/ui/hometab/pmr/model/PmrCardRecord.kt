package com.daltadex.teams.ui.hometab.pmr.model

import com.daltadex.scf.commonhead.models.Profile

/**
 * What the personal-room card on the home tab shows, taken when the room details arrive. The can*
 * flags pick the card's buttons.
 */
data class PmrCardRecord(
    val profile: Profile,
    val isPersonalRoomSetup: Boolean,
    val hasMessageCapability: Boolean,
    val hasCallCapability: Boolean,
    val hasMeetingCapability: Boolean,
    val hasMobileScheduleCapability: Boolean,
    val isWebexCalendarEnabled: Boolean,
) {
    val canMessage: Boolean get() = hasMessageCapability
    val canCall: Boolean get() = hasCallCapability

    /** Starting a meeting needs the meeting capability and a personal room that is set up. */
    val canMeet: Boolean get() = hasMeetingCapability && isPersonalRoomSetup
    val canSchedule: Boolean get() = hasMobileScheduleCapability
}
