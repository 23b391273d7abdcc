package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * The button gallery in the light or dark palette, for previews.
 */
@Composable
internal fun WebexButtonLivePreview(isDarkMode: Boolean) {
    WebexTeamsTheme(themeType = if (isDarkMode) ThemeType.DARK else ThemeType.LIGHT) {
        WebexButtonGallery()
    }
}
