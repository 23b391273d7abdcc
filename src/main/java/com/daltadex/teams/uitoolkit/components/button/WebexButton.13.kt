package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Preview shown in light mode only, inside WebexTeamsTheme.
 */
@Composable
private fun WebexButtonPreview() {
    WebexTeamsTheme {
        WebexButtonLivePreview(
            isDarkMode = false
        )
    }
}
