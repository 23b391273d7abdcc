/*
 * Wraps the emergency banner in the toolkit theme selected by the fragment's theme type.
 */
package com.daltadex.teams.ui.search

import androidx.compose.runtime.Composable

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun ThemedContent(fragment: SearchFragment) {
    WebexTeamsTheme(fragment.toolkitThemeType) {
        EmergencyBannerContent(fragment)
    }
}
