package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Overlay scrims. The palettes pass them in this order.
 */
data class ThemeOverlayColors(
    val themeOverlayPrimary: Color,
    val themeOverlaySecondary: Color
)
