package com.daltadex.teams.uitoolkit.components.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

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
 * Same dark background as the first preview, with locale set to ru so localized resources and
 * layout can be checked.
 */
@Preview(name = "Dark, Russian", group = "Navigation", locale = "ru", showBackground = true, backgroundColor = 0x00241C10)
@Composable
internal fun WebexNavigationBarPreview() {
    WebexTeamsTheme {
        // The primaryNav and secondaryNav slots hold icon-only buttons; the trailing lambda holds
        // the labelled items.
        WebexBottomNavigation(
            primaryNav = {
                ItemButton(
                    icon = R.drawable.placeholder_icon_24x24,
                    onClick = {}
                )
            },
            secondaryNav = {
                ItemButton(
                    icon = R.drawable.placeholder_icon_24x24,
                    onClick = {}
                )
            }
        ){
            // Only this item is selected and given a selectedIcon, so the preview shows selected
            // and unselected states side by side.
            ItemButton(
                icon = R.drawable.placeholder_icon_24x24,
                selectedIcon = R.drawable.placeholder_icon_24x24,
                selected = true,
                onClick = {},
                text = "Home"
            )
            // Fixed 8 dp gap between neighbouring items; five items take four spacers.
            Spacer(Modifier.width(8.dp))
            ItemButton(
                icon = R.drawable.placeholder_icon_24x24,
                onClick = {},
                text = "Explore"
            )
            Spacer(Modifier.width(8.dp))
            ItemButton(
                icon = R.drawable.placeholder_icon_24x24,
                onClick = {},
                text = "Explore"
            )
            Spacer(Modifier.width(8.dp))
            ItemButton(
                icon = R.drawable.placeholder_icon_24x24,
                onClick = {},
                text = ".."
            )
            Spacer(Modifier.width(8.dp))
            ItemButton(
                icon = R.drawable.placeholder_icon_24x24,
                onClick = {},
                text = ".."
            )
        }
    }
}
