/*
 * Builds the primary bottom navigation bar as a thin wrapper over Material 3 NavigationBar, plus
 * design previews of it. The caller's row content is passed to NavigationBar unchanged, so
 * RowScope items such as WebexNavigationBarItem can be placed in it. The default colors are
 * computed from WebexTeamsTheme.colors each time the composable is called. Only the container
 * color is overridden here.
 */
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
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.R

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

        // Runs on every recomposition and logs the background as unsigned hex ARGB; for example,
        // opaque white gives toArgb() of -1, which prints as ffffffff after the literal "#0x"
        // prefix.
        Log.d(
            "PerUserSettings",
            "WebexBottomNavigation - backgroundColor -#0x" + Integer.toHexString(
                bottomNavigationColors.bottomNavigationBackground.toArgb()
            ),
        )


        // The test tag is chained after the caller's modifier, so the caller's modifiers apply
        // first and UI tests can still find the bar by this tag.
        NavigationBar(
            modifier = modifier.testTag("webex_bottom_navigation_bar"),
            containerColor = bottomNavigationColors.bottomNavigationBackground,
            content = content,
        )
    }
}

/**
 * WebexNavigationBarPreview is a composable function that previews the WebexNavigationBar.
 */
@Preview(
    name = "Dark, English",
    group = "Navigation",
    showBackground = true,
    backgroundColor = 0x00241C10,
)
@Preview(
    name = "Light, English",
    group = "Navigation",
    showBackground = true,
    backgroundColor = 0x00FFEDC9,
)
/**
 * The locale only affects resources looked up during rendering; the labels below are literal
 * strings and stay as written.
 */
@Preview(name = "Dark, Russian", group = "Navigation", locale = "ru", showBackground = true, backgroundColor = 0x00241C10)
@Composable
internal fun WebexNavigationBarPreview() {
    WebexTeamsTheme {
        // The trailing lambda is the RowScope content, so every item and spacer below goes into
        // the bar's single row, in source order.
        WebexNavigationBar.PrimaryNavigationBar {
            // Only this item is selected, so the preview shows selected and unselected states
            // side by side.
            WebexNavigationBarItem(
                iconId = R.drawable.placeholder_icon_24x24,
                selected = true,
                onClick = {},
                label = "Home"
            )
            // Puts a fixed 8dp gap between neighbouring items; the last item has no spacer after
            // it.
            Spacer(Modifier.width(8.dp))
            WebexNavigationBarItem(
                iconId = R.drawable.placeholder_icon_24x24,
                selected = false,
                onClick = {},
                label = "Explore"
            )
            Spacer(Modifier.width(8.dp))
            WebexNavigationBarItem(
                iconId = R.drawable.placeholder_icon_24x24,
                selected = false,
                onClick = {},
                label = "Explore"
            )
            Spacer(Modifier.width(8.dp))
            WebexNavigationBarItem(
                iconId = R.drawable.placeholder_icon_24x24,
                selected = false,
                onClick = {},
                label = ".."
            )
            Spacer(Modifier.width(8.dp))
            WebexNavigationBarItem(
                iconId = R.drawable.placeholder_icon_24x24,
                selected = false,
                onClick = {},
                label = ".."
            )
        }
    }
}
