package com.daltadex.teams.uitoolkit.components.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Renders only the theme wrapper; no rail or items are composed.
 */
@Preview
@Composable
fun WebexNavigationRailPreview() {
    WebexTeamsTheme {

    }
}
