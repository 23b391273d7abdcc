package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Bottom navigation icons, text, badges and background. The palettes pass them in this order.
 */
data class BottomNavigationColors(
    val bottomNavigationSelectedIcon: Color,
    val bottomNavigationSelectedText: Color,
    val bottomNavigationUnselectedIcon: Color,
    val bottomNavigationUnselectedText: Color,
    val bottomNavigationBadgeSelectedText: Color,
    val bottomNavigationBadgeUnSelectedText: Color,
    val bottomNavigationBackground: Color,
    val bottomNavigationBadgeBackground: Color
)
