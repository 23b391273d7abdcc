/*
 * Compose content for a message row's SMS server error: inside the toolkit theme, it shows the
 * message's send-state text as an error banner.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.MessagesListRow
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
internal fun SmsServerErrorBannerContent(messageRowItem: MessagesListRow) {
    WebexTeamsTheme(toolkitThemeType) {
        val sendStateMessage = messageRowItem.messageDetails.sendStateMessage
        WebexBanner.ErrorBanner(label = sendStateMessage, maxLines = 3)
    }
}
