/*
 * Draws a loading placeholder shaped like a call history card: a round avatar and two text bars
 * above a row of three round buttons. Every shape is painted with the one Brush passed in, so a
 * single brush covers all of them at once. The previews render the card under the light and dark
 * themes, using the brush that AnimatedShimmer hands to its lambda.
 */
package com.daltadex.teams.ui.hometab.loadingstate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.theme.ThemeType

@Composable
fun ShimmerCallListItem(
    brush: Brush
) {
    // Padding comes after size, so the card's shape and background fit inside it. The visible card
    // is 230 − 16 = 214 dp wide and 148 − 16 − 8 = 124 dp tall. With an end padding of 0, adjacent
    // cards are spaced only by their start padding.
    Card(
        modifier = Modifier
            .size(230.dp, 148.dp)
            .padding(start = 16.dp, end = 0.dp, top = 16.dp, bottom = 8.dp),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 0.dp, top = 8.dp, bottom = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .testTag("call_record_item_shimmer"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The helper has no container of its own, so its avatar, gap and column are laid
                // out as direct children of this Row.
                CallItemAvatarAndPrimaryInfoShimmer(brush)
            }
            Spacer(modifier = Modifier.size(16.dp))
            CallMessageOptionShimmer(brush)
        }
    }
}

@Composable
private fun CallMessageOptionShimmer(
    brush: Brush
) {
    // Three 40 dp circles with 8 dp gaps give a row 3 × 40 + 2 × 8 = 136 dp wide.
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Spacer(
            modifier =
            Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(brush)
        )
        // The end padding alone gives this empty Spacer an 8 dp width, which serves as the gap.
        Spacer(modifier = Modifier.padding(end = 8.dp))
        Spacer(
            modifier =
            Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(brush)
        )
        Spacer(modifier = Modifier.padding(end = 8.dp))
        Spacer(
            modifier =
            Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(brush)
        )
    }
}

@Composable
private fun CallItemAvatarAndPrimaryInfoShimmer(brush: Brush) {
    Spacer(
        modifier = Modifier
            .size(48.dp)
            .clip(shape = CircleShape)
            .background(brush)
    )
    Spacer(Modifier.size(8.dp))
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        // The Column gets only the width left after the avatar and gap: 214 − 16 − 48 − 8 = 142
        // dp. This bar is therefore about 128 dp wide, and the 0.7 bar below is about 99 dp, so
        // the two look like uneven text lines.
        Spacer(
            modifier = Modifier
                .height(8.dp)
                .clip(shape = RoundedCornerShape(10.dp))
                .fillMaxWidth(0.9f)
                .background(brush)
        )
        // Padding of 5 dp on every side of an empty Spacer makes a gap 10 dp high.
        Spacer(modifier = Modifier.padding(5.dp))
        Spacer(
            modifier = Modifier
                .height(8.dp)
                .clip(shape = RoundedCornerShape(10.dp))
                .fillMaxWidth(0.7f)
                .background(brush)
        )
    }
}

/**
 * The default theme parameter picks the theme that this preview shows.
 */
@Preview
@Composable
fun ShimmerGridItemPreview(type: ThemeType = ThemeType.LIGHT) {
    WebexTheme(themeType = type) {
        AnimatedShimmer { ShimmerCallListItem(it) }
    }
}

@Preview
@Composable
fun ShimmerGridItemDarkPreview(type: ThemeType = ThemeType.DARK) {
    WebexTheme(themeType = type) {
        AnimatedShimmer { ShimmerCallListItem(it) }
    }
}
