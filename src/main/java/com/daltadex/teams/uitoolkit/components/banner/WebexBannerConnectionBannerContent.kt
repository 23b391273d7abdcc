/*
 * Lays out a connection-status banner body as one vertically centered row: a spinning
 * indeterminate progress indicator followed by a single-line label. The spinner's size and stroke
 * width and the label's spacing come from BannerUtils. The spinner takes the theme's announcement
 * text color, and the label uses the shared banner text style.
 */
package com.daltadex.teams.uitoolkit.components.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.webexBannerTextStyle

@Composable
fun WebexBannerConnectionBannerContent (
    label: String
) {
    // Fixed 12dp side and 6dp vertical insets surround the pair, and Center keeps it in the middle
    // of a wider row.
    Row(
        modifier = Modifier
            .padding(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Indeterminate, so it animates without any progress value; the tag lets UI tests find it.
        WebexProgressBar.WebexIndeterminateCircularProgressBar(
            modifier = Modifier
                .size(BannerUtils.ICON_SIZE)
                .testTag("webex_connection_banner_progress_bar"),
            color = WebexTeamsTheme.colors.bannerColors.bannerAnnouncementText,
            strokeWidth = BannerUtils.STROKE_WIDTH
        )

        // Only start padding separates label from spinner; with wrapping off and one line, a label
        // too long for the row ends in an ellipsis.
        Text(
            text = label,
            modifier = Modifier.padding(
                start = BannerUtils.ICON_PADDING,
                top = 0.dp,
                end = 0.dp,
                bottom = 0.dp
            ),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,

            style = webexBannerTextStyle,
        )
    }
}
