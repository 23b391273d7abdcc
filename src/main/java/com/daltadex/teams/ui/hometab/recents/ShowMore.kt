/*
 * Shows a fixed-size rounded card containing a ghost button that forwards clicks to the caller's
 * callback, plus a themed preview that logs each click.
 */
package com.daltadex.teams.ui.hometab.recents

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.ThemeType

@Composable
fun ShowMore(
    text: String = stringResource(id = R.string.show_more),
    onClick: () -> Unit,
) {
    // Size is applied before padding, so the card's drawn background fills the 157 by 148 box
    // minus the padding: 133 by 124 dp.
    Card(
        modifier = Modifier
            .size(157.dp, 148.dp)
            .padding(16.dp, 16.dp, 8.dp, 8.dp)
            .testTag("home_show_more_item"),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal,
        elevation = 0.dp
    ) {
        WebexButton.GhostButton(onClick = { onClick() }, text = text)
    }
}

@Preview
@Composable
fun ShowMorePreview(themeType: ThemeType = ThemeType.DARK) {
    WebexTheme(themeType) {
        // The trailing lambda binds to onClick, and text falls back to its default.
        ShowMore {
            TeamsLogger.debug("ShowMorePreview", "Button Clicked")
        }
    }
}
