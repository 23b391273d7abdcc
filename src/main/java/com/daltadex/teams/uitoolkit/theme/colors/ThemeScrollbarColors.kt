package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Scrollbar thumb, indicator, track, buttons and container. The palettes pass them in this order.
 */
data class ThemeScrollbarColors(
    val themeScrollbarThumbNormal: Color,
    val themeScrollbarThumbHover: Color,
    val themeScrollbarThumbPressed: Color,
    val themeScrollbarIndicatorNormal: Color,
    val themeScrollbarIndicatorLine: Color,
    val themeScrollbarTrackNormal: Color,
    val themeScrollbarButtonNormal: Color,
    val themeScrollbarButtonHover: Color,
    val themeScrollbarContainerNormal: Color
)
