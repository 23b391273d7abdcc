/*
 * Holds the colors for a button layout's background in its default, hovered, pressed and disabled
 * states, and for its text and border.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Being a data class, it compares by value and offers copy for changing single colors.
 */
data class ButtonLayoutColors(
    val buttonLayoutBackground: Color,
    val buttonLayoutBackgroundHovered: Color,
    val buttonLayoutBackgroundPressed: Color,
    val buttonLayoutBackgroundDisabled: Color,
    val buttonLayoutText: Color,
    val buttonLayoutTextDisabled: Color,
    val buttonLayoutBorder: Color,
    val buttonLayoutBorderDisabled: Color
)
