/*
 * Shows the toolbar invite button and passes its clicks to the caller through an InviteActionClick
 * wrapper kept across recompositions. The button is small, bold and padded 16 dp at its end, and
 * its label comes from string resources.
 */
package com.daltadex.teams.ui.people

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.ParticipantListInvitedGuest
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize

@Composable
internal fun RowScope.InviteToolbarContent(
    selectedGuests: List<ParticipantListInvitedGuest>,
    inviteActionClicked: () -> Unit,
) {
    val modifier = Modifier.padding(end = 16.dp)
    val buttonText = stringResource(R.string.invite_action)
    // Remembered click handler, recreated only when the callback changes
    val onClick = remember(inviteActionClicked) { InviteActionClick(inviteActionClicked) }
    // The button is enabled only while guests are selected: an empty list gives enabled = false,
    // and a list with one guest enables it.
    WebexButton.PrimaryButton(
        onClick = onClick,
        modifier = modifier,
        text = buttonText,
        size = WebexButtonSize.SMALL,
        fontWeight = FontWeight.Bold,
        enabled = selectedGuests.isNotEmpty(),
    )
}
