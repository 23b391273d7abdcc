package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Grouped list backgrounds. The palettes pass them in this order.
 */
data class ThemeGroupedBackgroundColors(
    val themeGroupedBackgroundPrimaryNormal: Color,
    val themeGroupedBackgroundSecondaryNormal: Color,
    val themeGroupedBackgroundTertiaryNormal: Color,
    val themeGroupedBackgroundQuaternaryNormal: Color
)
