/*
 * Lays out a capped list of meeting invitees as equal-width cells sized from the enclosing box's
 * maximum width. Calling invoke inside a composition emits at most maxShownItems cells. Plain
 * invitee cells come first. If the list overflows the cap, a trailing count cell follows, and its
 * click goes to onMoreClicked. Every cell shares one width, 4dp side padding and a 40dp height.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.MeetingInvitee

private class InviteesContent(
    private val meetingInvitees: List<MeetingInvitee>,
    private val maxShownItems: Int,
    private val boxWithConstraintsScope: BoxWithConstraintsScope,
    private val columnNumber: Int,
    private val onMoreClicked: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Overflow is strict, so exactly maxShownItems invitees all show without a count cell;
        // e.g. 5 invitees with a cap of 3 show 2 cells plus a count of 3.
        val hasMoreInvitees = meetingInvitees.size > maxShownItems
        // When not all invitees fit, the last slot is used by the "more" item.
        val totalShownNumber = if (hasMoreInvitees) maxShownItems - 1 else maxShownItems
        val inviteesShown = meetingInvitees.take(totalShownNumber)
        // For example, 360dp across 3 columns gives 119.5dp per cell, so a full row spans
        // columnNumber times 0.5dp less than maxWidth; columnNumber must be nonzero.
        val itemWidth = boxWithConstraintsScope.maxWidth / columnNumber - 0.5.dp
        inviteesShown.forEach { invitee ->
            Invitee(
                modifier = Modifier
                    .requiredWidth(itemWidth)
                    .padding(start = 4.dp, end = 4.dp)
                    .height(40.dp),
                invitee = invitee
            )
        }
        if (hasMoreInvitees) {
            // Counts everyone not given a cell, so shown plus remaining always equals the list
            // size.
            val remainingInvitees = meetingInvitees.size - inviteesShown.size
            InviteeMoreItem(
                modifier = Modifier
                    .requiredWidth(itemWidth)
                    .padding(start = 4.dp, end = 4.dp)
                    .height(40.dp),
                inviteeMoreCount = remainingInvitees,
                onClick = onMoreClicked
            )
        }
    }
}
