/*
 * Copies the personal room's meeting number to the clipboard when invoked, labelled with the
 * localized meeting-number string and read from the fragment's current details.
 */
package com.daltadex.teams.ui.personalroom

import com.daltadex.teams.R
import com.daltadex.teams.util.UIUtils

class CopyMeetingNumberAction(private val fragment: PersonalRoomInfoFragment) : (() -> Unit) {

    override fun invoke() {
        UIUtils.copyToClipboard(
            fragment.requireContext(),
            fragment.personalRoomMeetingDetails?.meetingNumber,
            fragment.getString(R.string.pmr_info_meeting_number)
        )
    }
}
