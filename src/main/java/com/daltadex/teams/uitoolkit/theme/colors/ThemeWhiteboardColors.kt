package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Whiteboard logo colours. The palettes pass them in this order.
 */
data class ThemeWhiteboardColors(
    val themeWhiteboardYellow: Color,
    val themeWhiteboardRed: Color,
    val themeWhiteboardPurple: Color,
    val themeWhiteboardCyan: Color,
    val themeWhiteboardMint: Color
)
