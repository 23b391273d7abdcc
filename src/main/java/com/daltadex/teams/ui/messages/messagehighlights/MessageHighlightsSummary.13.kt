package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.robotoFontFamily

@Composable
fun RefreshHighlightBannerButton(
    onBannerClicked: () -> Unit
) {
    // zIndex only orders this column against its siblings in the same parent, so the banner draws
    // above any lower-index sibling it overlaps, such as scrolling content.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(top = 16.dp)
        .zIndex(2f)

    val highlightSummaryTextStyle = TextStyle(fontWeight = FontWeight.Medium, fontSize = 12.sp, fontFamily = robotoFontFamily, lineHeight = 18.sp)

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        with(WebexTeamsTheme.colors) {
            // The click handler is on the Surface, not the full-width column, so only the rounded
            // pill responds to taps and the empty sides pass nothing through.
            Surface(
                modifier = Modifier.clickable { onBannerClicked() },
                color = bannerColors.bannerAnnouncementBackground,
                contentColor = bannerColors.bannerAnnouncementText,
                shape = RoundedCornerShape(16.dp)
            ) {
                Row(
                    modifier = Modifier
                        .padding(top = 6.dp, start = 12.dp, end = 12.dp, bottom = 6.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = stringResource(id = R.string.refresh_message_highlights), style = highlightSummaryTextStyle)
                }
            }
        }
    }
}

@Preview
@Composable
private fun RefreshHighlightBannerButtonPreview() {
    // The banner reads its colors from WebexTeamsTheme.colors, so the preview wraps it in the
    // theme.
    WebexTeamsTheme {
        RefreshHighlightBannerButton(onBannerClicked = { })
    }
}

/**
 * Reading .value during composition subscribes the caller, so it recomposes whenever this state
 * changes.
 */
private fun scrimAlpha(scrimAlphaState: State<Float>): Float = scrimAlphaState.value

private fun bottomSheetListItemFlag(isExpandedListItemFlag: State<Boolean>): Boolean = isExpandedListItemFlag.value

private fun mhSummaryListItemFlag(mhSummaryIsCollapsedListItemFlag: State<Boolean>): Boolean = mhSummaryIsCollapsedListItemFlag.value
