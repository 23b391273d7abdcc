/*
 * Stores a received instant meeting link on the fragment, then asks it to join that meeting.
 */
package com.daltadex.teams.ui.meetings.recordings

internal class InstantMeetingLinkListener(
    private val fragment: MeetingsTabsFragment
) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.instantMeetingLink = p1
        fragment.joinInstantMeeting()
    }
}
