package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Hyperlink button background, text states and border. The palettes pass them in this order.
 */
data class ButtonHyperlinkColors(
    val buttonHyperlinkBackground: Color,
    val buttonHyperlinkText: Color,
    val buttonHyperlinkTextHovered: Color,
    val buttonHyperlinkTextPressed: Color,
    val buttonHyperlinkTextFocused: Color,
    val buttonHyperlinkTextDisabled: Color,
    val buttonHyperlinkBorder: Color,
    val buttonHyperlinkBorderFocused: Color
)
