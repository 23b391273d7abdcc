/*
 * Lazy list item that draws the room info section by passing the meeting details, fixed at
 * construction, to the fragment.
 */
package com.daltadex.teams.ui.meetings.information

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.MeetingDetails

internal class CreateOverviewRoomInfoItem(
    private val fragment: MeetingInformationFragment,
    private val meetingDetails: MeetingDetails
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        fragment.CreateRoomInfoSection(meetingDetails)
    }
}
