package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Ghost button background and text states, the accent text and the border. The palettes pass them in this order.
 */
data class ButtonGhostColors(
    val buttonGhostBackground: Color,
    val buttonGhostBackgroundHovered: Color,
    val buttonGhostBackgroundPressed: Color,
    val buttonGhostBackgroundDisabled: Color,
    val buttonGhostText: Color,
    val buttonGhostAccentText: Color,
    val buttonGhostTextHovered: Color,
    val buttonGhostTextPressed: Color,
    val buttonGhostTextDisabled: Color,
    val buttonGhostBorder: Color,
    val buttonGhostBorderPressed: Color
)
