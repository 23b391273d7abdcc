/*
 * Shows a developer sample of the app's text style components, one per type style, as two
 * side-by-side columns. The left column renders each style with its own name and the right column
 * renders the same style with a text stating font size, weight and line height. Entries are
 * matched across columns only by their order and by equal per-entry sizing. Two previews wrap the
 * sample in the light and dark WebexTeamsTheme.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.text.AppBarHeaderBold
import com.daltadex.teams.uitoolkit.components.text.BodyBoldBold
import com.daltadex.teams.uitoolkit.components.text.BodyDefaultRegular
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular
import com.daltadex.teams.uitoolkit.components.text.CaptionRegular
import com.daltadex.teams.uitoolkit.components.text.ListHeaderMedium
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Applies no theme of its own, so callers such as the previews below must supply one.
 */
@Composable
fun TextTokenComponent() {
    // Top alignment makes both columns start at the same y, which the row-by-row pairing of
    // entries relies on.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Each entry has 6dp padding around a fixed 50dp height, so it takes 6 + 50 + 6 = 62dp
        // whatever its text. This keeps the nth entry level with the nth entry on the right.
        Column(
            modifier = Modifier.padding(6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

        ) {
            BodyDefaultRegular(
                modifier = Modifier.padding(6.dp).height(50.dp),
                text = "Body-Default-Regular",
            )
            BodyBoldBold(
                modifier = Modifier.padding(6.dp).height(50.dp),
                text = "Body-bold",
            )
            BodySecondaryRegular(
                modifier = Modifier.padding(6.dp).height(50.dp),
                text = "Body-secondary",
            )
            CaptionRegular(
                modifier = Modifier.padding(6.dp).height(50.dp),
                text = "Caption",
            )
            ListHeaderMedium(
                modifier = Modifier.padding(6.dp).height(50.dp),
                text = "List-header",
            )
            // This last entry has no fixed height, so its size follows its text. It stays level
            // with its partner only if both texts measure alike.
            AppBarHeaderBold(
                modifier = Modifier.padding(6.dp),
                text = "App-Bar-Bold",
            )
        }

        // Uses the same order and sizing as the left column. Reordering, or adding an entry to
        // only one column, shifts every later pair out of line.
        Column(
            modifier = Modifier.padding(6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BodyDefaultRegular(
                modifier = Modifier.padding(6.dp).height(50.dp),
                text = "Font-size: 16 Font-weight: Regular Line-height: 24",
            )
            BodyBoldBold(
                modifier = Modifier.padding(6.dp).height(50.dp),
                text = "Font-size: 16 Font-weight: Bold Line-height: 24",
            )
            BodySecondaryRegular(
                modifier = Modifier.padding(6.dp).height(50.dp),
                text = "Font-size: 14 Font-weight: Regular Line-height: 22",
            )
            CaptionRegular(
                modifier = Modifier.padding(6.dp).height(50.dp),
                text = "Font-size: 12 Font-weight: Regular Line-height: 18",
            )
            ListHeaderMedium(
                modifier = Modifier.padding(6.dp).height(50.dp),
                text = "Font-size: 14 Font-weight: Medium Line-height: 22",
            )
            AppBarHeaderBold(
                modifier = Modifier.padding(6.dp),
                text = "Font-size: 20 Font-weight: Bold Line-height: 30",
            )
        }
    }

}

/**
 * Renders the sample under the light theme.
 */
@Preview
@Composable
private fun TextTokensLight() {

    WebexTeamsTheme(
        themeType = ThemeType.LIGHT,
         content = {
        TextTokenComponent()

    })
}

/**
 * Same sample under the dark theme; only themeType differs from the light preview.
 */
@Preview
@Composable
private fun TextTokensDark() {

    WebexTeamsTheme(
        themeType = ThemeType.DARK,
        content = { TextTokenComponent() },
    )
}
