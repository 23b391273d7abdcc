/*
 * Composable that shows the given text as a toast banner of at most two lines, styled by the
 * current toolkit theme.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.runtime.Composable
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
internal fun HandleCallInfoUpdateTheme(text: String) {
    WebexTeamsTheme(themeType = toolkitThemeType) {
        WebexBanner.ToastBanner(label = text, maxLines = 2)
    }
}
