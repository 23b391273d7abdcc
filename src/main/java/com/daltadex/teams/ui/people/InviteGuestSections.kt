package com.daltadex.teams.ui.people

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.ParticipantListInvitedGuest
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/** Toolbar action of the invite screen: a small bold Invite button, enabled once a guest is picked. */
@Composable
internal fun InviteGuestToolbarActions(
    selectedGuests: List<ParticipantListInvitedGuest>,
    inviteActionClicked: () -> Unit,
) {
    WebexButton.PrimaryButton(
        onClick = inviteActionClicked,
        modifier = Modifier.padding(end = 16.dp),
        text = stringResource(R.string.invite_action),
        size = WebexButtonSize.SMALL,
        fontWeight = FontWeight.Bold,
        enabled = selectedGuests.isNotEmpty(),
    )
}

/** Section above the invitee list: its header, with the external-user warning when needed. */
@Composable
internal fun InviteGuestSelectedGuests(
    invitePeopleViewModel: InvitePeopleViewModel,
    selectedGuests: List<ParticipantListInvitedGuest>,
    onWarningIconClicked: () -> Unit,
) {
    InviteGuestHeaderContent(invitePeopleViewModel, selectedGuests, onWarningIconClicked)
}

/** 16 dp warning icon in the invitee header; tapping it explains the external-user warning. */
@Composable
internal fun RowScope.InviteGuestWarningIcon(onWarningIconClicked: () -> Unit) {
    Icon(
        painter = painterResource(R.drawable.ic_external_user_bold),
        contentDescription = stringResource(R.string.invite_guest_external_user_warning_title),
        modifier = Modifier
            .size(16.dp)
            .clickable(onClick = onWarningIconClicked)
            .align(Alignment.CenterVertically)
            .testTag("invite_guest_invited_list_header_warning_icon"),
        tint = WebexTeamsTheme.colors.themeTextColors.themeTextWarningNormal,
    )
}
