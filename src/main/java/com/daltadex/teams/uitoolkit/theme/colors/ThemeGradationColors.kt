package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Gradient stops. The palettes pass them in this order.
 */
data class ThemeGradationColors(
    val themeGradationPrimary0: Color,
    val themeGradationPrimary1: Color,
    val themeGradationSecondary0: Color,
    val themeGradationSecondary1: Color
)
