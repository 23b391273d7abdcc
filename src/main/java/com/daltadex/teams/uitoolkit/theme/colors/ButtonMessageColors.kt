package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Message button colours: the ghost style first, then the fill style with its border. The palettes pass them in this order.
 */
data class ButtonMessageColors(
    val buttonMessageGhostBackground: Color,
    val buttonMessageGhostBackgroundHovered: Color,
    val buttonMessageGhostBackgroundPressed: Color,
    val buttonMessageGhostBackgroundDisabled: Color,
    val buttonMessageGhostText: Color,
    val buttonMessageGhostTextHovered: Color,
    val buttonMessageGhostTextPressed: Color,
    val buttonMessageGhostTextDisabled: Color,
    val buttonMessageFillBackground: Color,
    val buttonMessageFillBackgroundHovered: Color,
    val buttonMessageFillBackgroundPressed: Color,
    val buttonMessageFillBackgroundDisabled: Color,
    val buttonMessageFillText: Color,
    val buttonMessageFillTextHovered: Color,
    val buttonMessageFillTextPressed: Color,
    val buttonMessageFillTextDisabled: Color,
    val buttonMessageFillBorder: Color
)
