package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Secondary (outlined) button background, text and border, each with hovered, pressed and disabled variants. The palettes pass them in this order.
 */
data class ButtonSecondaryColors(
    val buttonSecondaryBackground: Color,
    val buttonSecondaryBackgroundHovered: Color,
    val buttonSecondaryBackgroundPressed: Color,
    val buttonSecondaryBackgroundDisabled: Color,
    val buttonSecondaryText: Color,
    val buttonSecondaryTextHovered: Color,
    val buttonSecondaryTextPressed: Color,
    val buttonSecondaryTextDisabled: Color,
    val buttonSecondaryBorder: Color,
    val buttonSecondaryBorderHovered: Color,
    val buttonSecondaryBorderPressed: Color,
    val buttonSecondaryBorderDisabled: Color
)
