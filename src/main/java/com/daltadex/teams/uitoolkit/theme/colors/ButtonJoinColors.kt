/*
 * Holds every Compose color a join button needs for its filled and outlined styles, one value per
 * part and interaction state.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * All twenty-one properties are required and have no defaults, so a theme must supply each one;
 * copy() derives a variant. The filled style has a single border color, while the outlined style
 * has a separate border color for each state.
 */
data class ButtonJoinColors(
    val buttonJoinFillBackground: Color,
    val buttonJoinFillBackgroundHovered: Color,
    val buttonJoinFillBackgroundPressed: Color,
    val buttonJoinFillBackgroundDisabled: Color,
    val buttonJoinFillText: Color,
    val buttonJoinFillTextHovered: Color,
    val buttonJoinFillTextPressed: Color,
    val buttonJoinFillTextDisabled: Color,
    val buttonJoinFillBorder: Color,

    val buttonJoinOutlineBackground: Color,
    val buttonJoinOutlineBackgroundHovered: Color,
    val buttonJoinOutlineBackgroundPressed: Color,
    val buttonJoinOutlineBackgroundDisabled: Color,
    val buttonJoinOutlineText: Color,
    val buttonJoinOutlineTextHovered: Color,
    val buttonJoinOutlineTextPressed: Color,
    val buttonJoinOutlineTextDisabled: Color,
    val buttonJoinOutlineBorder: Color,
    val buttonJoinOutlineBorderHovered: Color,
    val buttonJoinOutlineBorderPressed: Color,
    val buttonJoinOutlineBorderDisabled: Color
)
