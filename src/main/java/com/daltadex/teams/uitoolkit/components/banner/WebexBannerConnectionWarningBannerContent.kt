/*
 * Renders a connection-warning banner body: a spinner in the theme's issue text color beside a
 * left-aligned column holding a title and an optional subtitle. The row padding and the
 * BannerUtils sizes match the plain connection banner content. It differs in the spinner's color
 * and in stacking up to two single-line texts.
 */
package com.daltadex.teams.uitoolkit.components.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
fun WebexBannerConnectionWarningBannerContent (
    bannerTitle: String,
    bannerSubTitle: String?
) {
    Row(
        modifier = Modifier
            .padding(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        WebexProgressBar.WebexIndeterminateCircularProgressBar(
            modifier = Modifier
                .size(BannerUtils.ICON_SIZE)
                .testTag("webex_connection_banner_progress_bar"),
            color = WebexTeamsTheme.colors.bannerColors.bannerIssueText,
            strokeWidth = BannerUtils.STROKE_WIDTH
        )

        // Start padding spaces the column from the spinner, and Top with Start stacks the lines
        // from the top-left.
        Column(
            modifier = Modifier.padding(
                start = BannerUtils.ICON_PADDING,
                top = 0.dp,
                end = 0.dp,
                bottom = 0.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is always shown, cut to one ellipsized line.
            Text(
                text = bannerTitle,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,

                style = webexBannerTextStyle
            )

            // A null or empty subtitle adds nothing, leaving only the title: "" gives one line,
            // while "Retrying" gives two.
            if (bannerSubTitle.isNullOrEmpty().not()) {
                // The !! cannot throw, because the check above has already excluded null.
                Text(
                    text = bannerSubTitle!!,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,

                    style = webexBannerTextStyle
                )
            }
        }
    }
}
