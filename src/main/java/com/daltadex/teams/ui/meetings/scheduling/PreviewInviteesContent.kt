/*
 * Turns an orientation constant from Configuration into an invitee cap and renders Invitees with
 * that cap and the given list.
 */
package com.daltadex.teams.ui.meetings.scheduling

import android.content.res.Configuration
import androidx.compose.runtime.Composable

import com.daltadex.scf.commonhead.models.MeetingInvitee

private class PreviewInviteesContent(
    private val screenPreviewOrientation: Int,
    private val invitees: List<MeetingInvitee>,
) {
    @Composable
    operator fun invoke() {
        // Portrait and any other value, such as ORIENTATION_UNDEFINED, allow 2 items, while
        // landscape allows 3.
        val maxShownItems = when (screenPreviewOrientation) {
            Configuration.ORIENTATION_PORTRAIT -> 2
            Configuration.ORIENTATION_LANDSCAPE -> 3
            else -> 2
        }
        Invitees(
            invitees = invitees,
            maxShownItems = maxShownItems
        )
    }
}
