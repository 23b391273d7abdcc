package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Global tint. The palettes pass them in this order.
 */
data class ThemeGlobalTintColors(
    val themeGlobalTintNormal: Color,
    val themeGlobalTintHover: Color
)
