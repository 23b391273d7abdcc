package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Badge background and text. The palettes pass them in this order.
 */
data class BadgeColors(
    val badgeBackground: Color,
    val badgeText: Color
)
