/*
 * Renders an error message as a warning banner that wraps to at most five lines.
 */
package com.daltadex.teams.ui.calls

import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner

@Composable
internal fun WarningBannerContent(errorMessage: String) {
    WebexBanner.WarningBanner(label = errorMessage, maxLines = 5)
}
