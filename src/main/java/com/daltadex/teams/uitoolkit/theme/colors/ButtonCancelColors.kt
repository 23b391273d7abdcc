/*
 * Holds the Compose Color values that style a cancel button in three variants, ghost, fill and
 * outline, each giving background and text colors for the default, hovered, pressed and disabled
 * states.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * As a data class it compares by value and offers copy, so a single color can be changed while the
 * rest are kept; every parameter is required and has no default. Fill has only one border color,
 * outline has one border color per state, and ghost has none.
 */
public data class ButtonCancelColors(
    // Ghost variant
    val buttonCancelGhostBackground: Color,
    val buttonCancelGhostBackgroundHovered: Color,
    val buttonCancelGhostBackgroundPressed: Color,
    val buttonCancelGhostBackgroundDisabled: Color,
    val buttonCancelGhostText: Color,
    val buttonCancelGhostTextHovered: Color,
    val buttonCancelGhostTextPressed: Color,
    val buttonCancelGhostTextDisabled: Color,
    // Fill variant
    val buttonCancelFillBackground: Color,
    val buttonCancelFillBackgroundHovered: Color,
    val buttonCancelFillBackgroundPressed: Color,
    val buttonCancelFillBackgroundDisabled: Color,
    val buttonCancelFillText: Color,
    val buttonCancelFillTextHovered: Color,
    val buttonCancelFillTextPressed: Color,
    val buttonCancelFillTextDisabled: Color,
    val buttonCancelFillBorder: Color,
    // Outline variant
    val buttonCancelOutlineBackground: Color,
    val buttonCancelOutlineBackgroundHovered: Color,
    val buttonCancelOutlineBackgroundPressed: Color,
    val buttonCancelOutlineBackgroundDisabled: Color,
    val buttonCancelOutlineText: Color,
    val buttonCancelOutlineTextHovered: Color,
    val buttonCancelOutlineTextPressed: Color,
    val buttonCancelOutlineTextDisabled: Color,
    val buttonCancelOutlineBorder: Color,
    val buttonCancelOutlineBorderHovered: Color,
    val buttonCancelOutlineBorderPressed: Color,
    val buttonCancelOutlineBorderDisabled: Color
)
