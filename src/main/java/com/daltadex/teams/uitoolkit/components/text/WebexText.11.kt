package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Renders the theme with empty content, so the preview is blank.
 */
@Preview
@Composable
private fun WebexTextPreview() {
    WebexTeamsTheme {
    }
}
