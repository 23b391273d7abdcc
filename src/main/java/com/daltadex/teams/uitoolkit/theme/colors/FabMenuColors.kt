package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Floating action button and its menu label. The palettes pass them in this order.
 */
data class FabMenuColors(
    val fabMenuButtonBackground: Color,
    val fabMenuButtonPressed: Color,
    val fabMenuButtonText: Color,
    val fabMenuLabel: Color
)
