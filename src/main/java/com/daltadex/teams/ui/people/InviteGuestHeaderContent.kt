/*
 * Draws the header row above the invited-guest list. The row holds a one-line title and a warning
 * icon. The icon animates in only when the view model reports an external user among the selected
 * guests. Tapping the icon calls the supplied callback.
 */
package com.daltadex.teams.ui.people

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.ParticipantListInvitedGuest
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
internal fun InviteGuestHeaderContent(
    invitePeopleViewModel: InvitePeopleViewModel,
    selectedGuests: List<ParticipantListInvitedGuest>,
    onWarningIconClicked: () -> Unit,
) {
    // The 12dp top padding sets the header apart from the content above it; SpaceBetween, together
    // with the weighted title, pushes the icon to the end of the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 0.dp)
            .testTag("invite_guest_invited_list_header"),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // weight(1f) lets the title take the remaining width and shrink so the icon keeps its
        // space; a long title is cut to one line with an ellipsis.
        WebexText.SecondaryText(
            text = stringResource(id = R.string.in_meeting_add_guests_list_header),
            modifier = Modifier
                .weight(1f)
                .semantics {
                    // Marks the title as a heading for accessibility services.
                    heading()
                },
            fontSize = FontSize.MEDIUM,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )

        // Warning icon is only shown when an external user is among the selected guests
        AnimatedVisibility(invitePeopleViewModel.hasExternalUser(selectedGuests)) {
            // hasExternalUser runs again on each recomposition, using the current selectedGuests
            // list.
            InviteGuestWarningIcon(onWarningIconClicked)
        }
    }
}
