/*
 * Holds the Compose colors an overlay button uses, with background, text and border each given
 * resting, hovered, pressed and disabled variants.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * As a data class, copy() can override single colors and palettes with equal colors compare equal.
 */
data class ButtonOverlayColors(
    val buttonOverlayBackground: Color,
    val buttonOverlayBackgroundHovered: Color,
    val buttonOverlayBackgroundPressed: Color,
    val buttonOverlayBackgroundDisabled: Color,
    val buttonOverlayText: Color,
    val buttonOverlayTextHovered: Color,
    val buttonOverlayTextPressed: Color,
    val buttonOverlayTextDisabled: Color,
    val buttonOverlayBorder: Color,
    val buttonOverlayBorderHovered: Color,
    val buttonOverlayBorderPressed: Color,
    val buttonOverlayBorderDisabled: Color
)
