package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Spinner background, track, highlight and indicator. The palettes pass them in this order.
 */
data class SpinnerColors(
    val spinnerBackground: Color,
    val spinnerTrack: Color,
    val spinnerHighlight: Color,
    val spinnerIndicator: Color
)
