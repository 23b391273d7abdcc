/*
 * Draws a fixed-size loading placeholder for one space entry: a rounded card with a circular
 * avatar block above two text bars, all painted with one caller-supplied brush. The public
 * composable builds the card and a centered column, and the private helper emits its shapes
 * straight into that column. The preview gets the brush from AnimatedShimmer inside a theme.
 */
package com.daltadex.teams.ui.hometab.loadingstate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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

// Placeholder card shown while a space list item is loading.
@Composable
fun ShimmerSpaceListItem(brush: Brush) {
    // Padding comes after size, so it insets the card inside a 180 by 140 dp slot, leaving 164 by
    // 124 dp of content.
    Card(
        modifier =
            Modifier
                .size(width = 180.dp, height = 140.dp)
                .padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal,
        elevation = 0.dp,
    ) {
        // The test tag lets UI tests find the placeholder.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .testTag("shimmer_space_list_item"),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SpaceItemAvatarAndPrimaryInfoShimmer(brush)
        }
    }
}

/**
 * Has no layout of its own, so its shapes rely on the caller's Column to stack vertically.
 */
@Composable
private fun SpaceItemAvatarAndPrimaryInfoShimmer(brush: Brush) {
    Spacer(
        modifier =
            Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(brush),
    )
    Spacer(modifier = Modifier.size(8.dp))
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The fraction applies to the card's content width, for example 0.9 times 164 dp, or about
        // 148 dp.
        Spacer(
            modifier =
                Modifier
                    .height(8.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .fillMaxWidth(0.9f)
                    .background(brush),
        )
        // Padding on an empty spacer gives a 10 dp gap, 5 dp on each side.
        Spacer(modifier = Modifier.padding(5.dp))
        // The 32 dp start padding shrinks the width available before the fraction, for example 0.7
        // times 132 dp, or about 92 dp.
        Spacer(
            modifier =
                Modifier
                    .height(8.dp)
                    .padding(start = 32.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .fillMaxWidth(0.7f)
                    .background(brush),
        )
    }
}

@Composable
fun ShimmerSpaceListItemPreview(
    themeType: ThemeType = ThemeType.LIGHT,
) {
    WebexTheme(themeType) {
        AnimatedShimmer { ShimmerSpaceListItem(it) }
    }
}
