package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Separator lines. The palettes pass them in this order.
 */
data class SeparatorColors(
    val separatorPrimary: Color,
    val separatorSecondary: Color
)
