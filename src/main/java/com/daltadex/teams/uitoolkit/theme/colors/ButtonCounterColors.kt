package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Counter button background and text states. The palettes pass them in this order.
 */
data class ButtonCounterColors(
    val buttonCounterBackground: Color,
    val buttonCounterBackgroundHovered: Color,
    val buttonCounterBackgroundPressed: Color,
    val buttonCounterBackgroundSelected: Color,
    val buttonCounterText: Color,
    val buttonCounterTextDisabled: Color,
    val buttonCounterTextSelected: Color
)
