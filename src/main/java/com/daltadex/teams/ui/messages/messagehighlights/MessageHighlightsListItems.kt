/*
 * Builds stateless Compose pieces for the message highlights list: a group title, a header that
 * adds a divider under that title, a thumbnail tile row, a tappable refresh row, and a pill-shaped
 * success banner. No composable here holds state. Taps are passed to a callback the caller
 * supplies, and colors and type come from the app theme. The previews wrap the pieces in the theme
 * and a Surface to supply those values. Callers place the pieces in their own list or column, and
 * the header and rows fill whatever width they are given.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.banner.BannerUtils
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.robotoFontFamily

/**
 * Stacks a title over a thumbnail row with top padding, so their spacing can be checked together.
 */
@Preview(showBackground = false)
@Composable
private fun ListItemComponentsPreview() {
    WebexTeamsTheme {
        Surface {
            Column(modifier = Modifier.padding(top = 8.dp)) {
                ListItemHeaderTitle(text = "January 27, 2023")
                ListItemWithThumbnail()
            }
        }
    }
}

/**
 * Passes an empty callback, so tapping the refresh row in this preview does nothing.
 */
@Preview(showBackground = false)
@Composable
private fun ListItemHeaderPreview() {
    WebexTeamsTheme {
        Surface {
            Column {
                UpdateDailyArchiveListItem(lastUsed = {})
                ListItemHeader(text = "January 27, 2023", modifier = Modifier)
            }
        }
    }
}

/**
 * The title of a group of list items, such as the date the items below it belong to.
 */
@Composable
fun ListItemHeaderTitle(text: String) {
    // The padding is set here rather than by callers, so a title used alone or inside
    // ListItemHeader lines up with the 16.dp horizontal inset of the rows below it.
    WebexText.SecondarySubTitleText(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
    )
}

/**
 * A full-width header row: the group title with a divider under it.
 */
@Composable
fun ListItemHeader(text: String, modifier: Modifier) {
    // The caller's modifier comes before fillMaxWidth, so a width the caller sets limits the
    // header, and the divider spans whatever width is left.
    Column(modifier = modifier.fillMaxWidth()) {
        ListItemHeaderTitle(text = text)
        WebexDivider.primaryDivider()
    }
}

/**
 * A list item led by a thumbnail tile.
 */
@Composable
fun ListItemWithThumbnail() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The rounded background forms the tile, and its size comes from the icon: 24.dp plus 8.dp
        // padding on each side gives a 40.dp square.
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal
        ) {
            // With a null contentDescription, accessibility services skip the icon.
            Icon(
                painter = painterResource(id = R.drawable.ic_view_thumbnail_bold),
                contentDescription = null,
                modifier = Modifier
                    .padding(8.dp)
                    .size(24.dp),
                tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
            )
        }
    }
}

/**
 * A list item that asks for the daily archive to be updated; a tap calls [lastUsed].
 */
@Composable
fun UpdateDailyArchiveListItem(lastUsed: () -> Unit) {
    // Because clickable comes before padding, the whole row, including its 16.dp and 12.dp insets,
    // is the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { lastUsed() }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_refresh_bold),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 16.dp)
                .size(20.dp),
            tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
        )
        WebexText.PrimaryText(text = stringResource(id = R.string.message_highlights_update_daily_archive))
    }
}

/**
 * Shows a centered pill with an icon and a message in the theme's success banner colors. The icon
 * defaults to a filled check circle. Nothing here dismisses the banner or times it out, so the
 * caller decides when to show and remove it.
 */
@Composable
fun RoundedCornerSuccessBanner(
    @DrawableRes iconId: Int = R.drawable.check_circle_filled,
    successMessage: String,
) {
    // Sets 12.sp text on an 18.sp line height.
    val textStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
        lineHeight = 18.sp
    )
    // Centers the pill across the full width and leaves 16.dp below it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = WebexTeamsTheme.colors.bannerColors.bannerSuccessBackground,
            contentColor = WebexTeamsTheme.colors.bannerColors.bannerSuccessText
        ) {
            Row(
                modifier = Modifier.padding(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 6.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = iconId),
                    contentDescription = null,
                    modifier = Modifier.size(BannerUtils.ICON_SIZE),
                    tint = WebexTeamsTheme.colors.bannerColors.bannerSuccessText,
                )
                // As the only weighted child, the text may take up to all the width left after the
                // icon. With fill set to false, a short message keeps its natural width, so the
                // pill stays snug, while a long message wraps instead of pushing the icon out.
                Text(
                    text = successMessage,
                    modifier = Modifier
                        .padding(start = BannerUtils.ICON_PADDING)
                        .weight(0.5f, fill = false),
                    style = textStyle
                )
            }
        }
    }
}
