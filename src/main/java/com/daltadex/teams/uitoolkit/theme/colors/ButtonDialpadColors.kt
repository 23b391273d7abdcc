package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Dialpad key background, text and border states, then the secondary key background states. The palettes pass them in this order.
 */
data class ButtonDialpadColors(
    val buttonDialpadBackground: Color,
    val buttonDialpadBackgroundHovered: Color,
    val buttonDialpadBackgroundPressed: Color,
    val buttonDialpadBackgroundDisabled: Color,
    val buttonDialpadText: Color,
    val buttonDialpadTextHovered: Color,
    val buttonDialpadTextPressed: Color,
    val buttonDialpadTextDisabled: Color,
    val buttonDialpadBorder: Color,
    val buttonDialpadBorderHovered: Color,
    val buttonDialpadBorderPressed: Color,
    val buttonDialpadBorderDisabled: Color,
    val buttonDialpadSecondaryBackground: Color,
    val buttonDialpadSecondaryBackgroundHovered: Color,
    val buttonDialpadSecondaryBackgroundPressed: Color,
    val buttonDialpadSecondaryBackgroundDisabled: Color
)
