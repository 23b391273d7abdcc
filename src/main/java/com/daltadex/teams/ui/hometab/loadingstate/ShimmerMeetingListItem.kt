/*
 * Draws a placeholder card for one meeting list item: a circle for the avatar above a short bar
 * for the text. One overload takes a brush from its caller, so several items can share it. The
 * other wraps a single item in WebexTheme and AnimatedShimmer and passes the brush it receives to
 * the first overload.
 */
package com.daltadex.teams.ui.hometab.loadingstate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.theme.ThemeType

@Composable
fun ShimmerMeetingListItem(brush: Brush) {
    // The padding sits inside the fixed 180 by 140dp box, so the visible card is 164 by 124dp.
    Card(
        modifier = Modifier
            .size(width = 180.dp, height = 140.dp)
            .padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal,
        elevation = 0.dp
    ) {
        // The test tag lets UI tests find this placeholder.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("shimmer_meeting_list_item"),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The helper's Spacers are emitted straight into this Column, so its centred
            // arrangement and alignment apply to them.
            MeetingItemAvatarAndPrimaryInfoShimmer(brush = brush)
        }
    }
}

@Composable
private fun MeetingItemAvatarAndPrimaryInfoShimmer(brush: Brush) {
    Spacer(
        modifier = Modifier
            .size(48.dp)
            .clip(CircleShape)
            .background(brush = brush)
    )
    // Unpainted 8dp gap between the avatar and the text bar.
    Spacer(modifier = Modifier.size(8.dp))
    Spacer(
        modifier = Modifier
            .height(8.dp)
            .clip(RoundedCornerShape(10.dp))
            .fillMaxWidth(0.7f)
            .background(brush = brush)
    )
}

/**
 * Uses the light theme when no theme type is given.
 */
@Composable
fun ShimmerMeetingListItem(
    themeType: ThemeType = ThemeType.LIGHT
) {
    WebexTheme(themeType = themeType) {
        AnimatedShimmer {
            ShimmerMeetingListItem(brush = it)
        }
    }
}
