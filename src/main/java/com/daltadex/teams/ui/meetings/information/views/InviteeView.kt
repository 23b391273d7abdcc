package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MeetingDetailsContact
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * One invitee of a meeting: the avatar, the name, the secondary text and the response to the
 * invitation (null shows no response line). Tapping the row calls onClick.
 */
@Composable
fun InviteeView(
    calendarResponse: String?,
    participant: MeetingDetailsContact,
    avatarViewModel: AvatarViewModel,
    onClick: () -> Unit
) {
    val avatar = remember(participant.contactId) {
        avatarViewModel.getContactAvatarByUuid(participant.contactId, ImageSize.Small)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .testTag("meeting_information_invitee"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        AvatarImage(avatar, Modifier.size(32.dp), false)
        Column(
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            WebexText.PrimaryText(
                text = participant.displayName,
                fontSize = FontSize.MEDIUM,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            if (participant.secondaryText.isNotEmpty()) {
                WebexText.SecondaryText(
                    text = participant.secondaryText,
                    fontSize = FontSize.SMALL,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            calendarResponse?.let {
                WebexText.SecondaryText(
                    text = it,
                    fontSize = FontSize.SMALL,
                    textColor = webexColors.themeTextColors.themeTextSecondaryNormal,
                    maxLines = 1
                )
            }
        }
    }
}
