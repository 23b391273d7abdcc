package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Reaction pill border, text and background. The palettes pass them in this order.
 */
data class ReactionColors(
    val reactionBorder: Color,
    val reactionBorderHovered: Color,
    val reactionBorderPressed: Color,
    val reactionText: Color,
    val reactionTextSelected: Color,
    val reactionBackgroundHovered: Color
)
