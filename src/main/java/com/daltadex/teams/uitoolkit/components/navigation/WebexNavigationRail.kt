package com.daltadex.teams.uitoolkit.components.navigation

import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.NavigationRail
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.BottomNavigationColors
import androidx.compose.ui.tooling.preview.Preview

/**
 * The WebexNavigationRail is a composable that displays a navigation rail.
 * See the official material3 documentation for more information.
 */
object WebexNavigationRail {
    /**
     * PrimaryNavigationRail is a composable function that displays a primary navigation rail.
     *
     * @param modifier The modifier to apply to the navigation rail.
     * @param avatar The avatar to display at the top of the navigation rail.
     * @param fab The optional action shown below the avatar.
     * @param bottomNavigationColors The colors of the navigation rail.
     * @param content The content to display in the navigation rail.
     */
    @Composable
    fun PrimaryNavigationRail(
        modifier: Modifier = Modifier,
        avatar: @Composable () -> Unit,
        fab: (@Composable () -> Unit)?,
        bottomNavigationColors: BottomNavigationColors = NavigationUtils.getDefaultNavigationColors(WebexTeamsTheme.colors),
        content: @Composable () -> Unit,
    ) {
        // Logs the background colour from bottomNavigationColors as hex ARGB, under tag
        // PerUserSettings, every time the rail composes.
        Log.d(
            "PerUserSettings",
            "WebexBottomNavigation - backgroundColor -#0x${Integer.toHexString(bottomNavigationColors.bottomNavigationBackground.toArgb())}"
        )
        NavigationRail(
            modifier = modifier
                .testTag("webex_bottom_navigation_bar"),
            containerColor = bottomNavigationColors.bottomNavigationBackground,
            header = {
                Box(
                    modifier = Modifier
                        .size(40.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The avatar sits in a fixed 40 dp square, so larger content is constrained to
                    // that size and smaller content is centred.
                    avatar()
                }
                if (fab != null) {
                    // The 24 dp gap is added only with a fab; when fab is null, the avatar sits
                    // directly above the content's 40 dp top spacer.
                    Spacer(modifier = Modifier.height(24.dp))
                    fab()
                }
            },
            content = {
                Spacer(modifier = Modifier.height(40.dp))
                content()
            }
        )
    }
}

/**
 * Renders only the theme wrapper; no rail or items are composed.
 */
@Preview
@Composable
fun WebexNavigationRailPreview() {
    WebexTeamsTheme {

    }
}
