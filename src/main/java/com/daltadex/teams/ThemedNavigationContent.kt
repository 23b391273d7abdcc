/*
 * Wraps the navigation bar content in the toolkit theme chosen by the user's per-user theme
 * preference. The items and the selected-index state are passed through unchanged.
 */
package com.daltadex.teams

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.ThemeOptions
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.CapabilitiesHelper

internal class ThemedNavigationContent(
    private val activity: TeamsActivity,
    private val updatedBottomItems: List<CapabilitiesHelper.NavigationMenuItem>,
    private val newCurrentBottomNavigationItem: MutableState<Int>
) {
    @Composable
    operator fun invoke() {
        // The APP_THEME_NAME string preference is read on each composition and mapped by
        // ThemeOptions to the toolkit theme type.
        WebexTeamsTheme(
            themeType = ThemeOptions.getToolkitThemeType(
                activity.perUserSettings.getStringPref(
                    PerUserSettings.StringPerUserPreference.APP_THEME_NAME
                )
            )
        ) {
            TeamsNavigationBarContent(activity, updatedBottomItems, newCurrentBottomNavigationItem)
        }
    }
}
