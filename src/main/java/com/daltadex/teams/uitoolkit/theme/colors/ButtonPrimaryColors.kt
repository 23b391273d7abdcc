/*
 * Holds the Compose colors a primary button uses, with background and text each given resting,
 * hovered, pressed and disabled variants.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Only one border color is held here, with no per-state variants.
 */
data class ButtonPrimaryColors(
    val buttonPrimaryBackground: Color,
    val buttonPrimaryBackgroundHovered: Color,
    val buttonPrimaryBackgroundPressed: Color,
    val buttonPrimaryBackgroundDisabled: Color,
    val buttonPrimaryText: Color,
    val buttonPrimaryTextHovered: Color,
    val buttonPrimaryTextPressed: Color,
    val buttonPrimaryTextDisabled: Color,
    val buttonPrimaryBorder: Color
)
