package com.daltadex.teams.ui.personalroom

import com.daltadex.teams.R
import com.daltadex.teams.util.UIUtils

/**
 * Used as a plain () -> Unit callback; copies the personal room's meeting link, read when invoked,
 * to the clipboard.
 */
class MeetingLinkAction(private val fragment: PersonalRoomInfoFragment) : (() -> Unit) {

    override fun invoke() {
        UIUtils.copyToClipboard(
            fragment.requireContext(),
            fragment.personalRoomMeetingDetails?.webExMeetingLink,
            fragment.getString(R.string.pmr_info_meeting_link)
        )
    }
}
