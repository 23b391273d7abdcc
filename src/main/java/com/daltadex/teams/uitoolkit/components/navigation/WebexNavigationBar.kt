package com.daltadex.teams.uitoolkit.components.navigation

import android.util.Log
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.BottomNavigationColors

/**
 * Groups the navigation bar composables. Items placed in it are RowScope.WebexNavigationBarItem.
 */
object WebexNavigationBar {

    /**
     * Represents the primary bottom navigation bar.
     *
     * @param modifier Modifiers to apply to the [WebexNavigationBar].
     * @param bottomNavigationColors Colors to apply to the [WebexNavigationBar].
     * @param content The [WebexNavigationBarItem]s to place in the [WebexNavigationBar].
     */
    @Composable
    fun PrimaryNavigationBar(
        modifier: Modifier = Modifier,
        bottomNavigationColors: BottomNavigationColors = NavigationUtils.getDefaultNavigationColors(WebexTeamsTheme.colors),
        content: @Composable RowScope.() -> Unit,
    ) {

        // Runs on every recomposition. toArgb packs the color into a signed Int, and toHexString
        // prints it unsigned, so opaque white logs as ffffffff after the prefix.
        Log.d(
            "PerUserSettings",
            "WebexBottomNavigation - backgroundColor -#0x" + Integer.toHexString(
                bottomNavigationColors.bottomNavigationBackground.toArgb()
            ),
        )


        // The test tag is chained after the caller's modifier, so UI tests can always find the bar
        // by this tag.
        NavigationBar(
            modifier = modifier.testTag("webex_bottom_navigation_bar"),
            containerColor = bottomNavigationColors.bottomNavigationBackground,
            content = content,
        )
    }
}
