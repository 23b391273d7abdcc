package com.daltadex.teams.ui.messages.nativemessages

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.daltadex.scf.commonhead.models.SpaceHeaderMeetingButton
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.button.WebexButton

// The call buttons of the space toolbar (CallButtonsContent).

@Composable
fun LargeMeetButton(isEnabled: Boolean, onClick: () -> Unit) {
    WebexButton.JoinButton(onClick = onClick, text = stringResource(R.string.LS_Meet), enabled = isEnabled)
}

/** The meetings button with the number of active meetings as its badge. */
@Composable
fun ActiveMeetingIcon(meetingButton: SpaceHeaderMeetingButton, activeMeetingsCount: String, onClick: () -> Unit) {
    WebexButton.JoinIconWithBadgeButton(
        onClick = onClick,
        contentDescription = meetingButton.title,
        icon = R.drawable.ic_meetings_bold,
        badgeText = activeMeetingsCount,
        badgeModifier = Modifier
    )
}

@Composable
fun AudioIcon(tooltip: String, isEnabled: Boolean, onClick: () -> Unit) {
    WebexButton.SecondaryIconButton(onClick = onClick, contentDescription = tooltip, icon = R.drawable.ic_handset_bold, enabled = isEnabled)
}

@Composable
fun VideoIcon(@DrawableRes iconId: Int, tooltip: String, isEnabled: Boolean, onClick: () -> Unit) {
    WebexButton.SecondaryIconButton(onClick = onClick, contentDescription = tooltip, icon = iconId, enabled = isEnabled)
}
