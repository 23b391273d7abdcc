/*
 * Draws the invitees header item of the meeting overview list: a secondary divider, then a spacer,
 * then the fragment's count header.
 */
package com.daltadex.teams.ui.meetings.information

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.teams.uitoolkit.components.WebexDivider

internal class CreateOverviewInviteesHeaderItem(
    private val fragment: MeetingInformationFragment,
    private val meetingDetails: MeetingDetails
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        WebexDivider.secondaryDivider()
        // Padding a Spacer by 8dp on every side leaves 16dp of empty height between the divider
        // and the count.
        Spacer(Modifier.padding(8.dp).fillMaxWidth())
        // The count is the size of the view model's invitee list for these details, so with no
        // invitees the header is still drawn and receives 0.
        fragment.CreateInviteesCountHeader(fragment.meetingDetailsViewModel.getMeetingInvitees(meetingDetails).size)
    }
}
