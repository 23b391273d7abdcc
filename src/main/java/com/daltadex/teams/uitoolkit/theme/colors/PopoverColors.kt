package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Popover background. The palettes pass them in this order.
 */
data class PopoverColors(
    val popoverBackground: Color
)
