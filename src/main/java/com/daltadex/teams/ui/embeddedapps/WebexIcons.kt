package com.daltadex.teams.ui.embeddedapps

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Icons of the app instance header. dynamicColored tints them with the theme's primary text
 * colour; otherwise they keep the drawable's own colours.
 */
object WebexIcons {
    @Composable
    fun Browser(modifier: Modifier = Modifier, dynamicColored: Boolean = false) {
        Icon(
            painter = painterResource(id = R.drawable.ic_browser_20),
            contentDescription = null,
            modifier = modifier,
            tint = tint(dynamicColored)
        )
    }

    @Composable
    fun Reset(modifier: Modifier = Modifier, dynamicColored: Boolean = false) {
        Icon(
            painter = painterResource(id = R.drawable.ic_reset_24),
            contentDescription = null,
            modifier = modifier,
            tint = tint(dynamicColored)
        )
    }

    @Composable
    private fun tint(dynamicColored: Boolean): Color =
        if (dynamicColored) WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal else Color.Unspecified
}
