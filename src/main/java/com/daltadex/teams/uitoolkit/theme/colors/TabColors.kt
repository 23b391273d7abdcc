/*
 * Holds the tab palette: active and inactive states, each with normal, hovered and pressed
 * background and text colours, plus disabled text for inactive tabs only.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * As a data class, equal colour sets compare equal, and copy() derives a variant palette.
 */
data class TabColors(
    val tabActiveBackground: Color,
    val tabActiveBackgroundHovered: Color,
    val tabActiveBackgroundPressed: Color,
    val tabActiveText: Color,
    val tabActiveTextHovered: Color,
    val tabActiveTextPressed: Color,
    val tabInactiveBackground: Color,
    val tabInactiveBackgroundHovered: Color,
    val tabInactiveBackgroundPressed: Color,
    val tabInactiveText: Color,
    val tabInactiveTextHovered: Color,
    val tabInactiveTextPressed: Color,
    val tabInactiveTextDisabled: Color,
)
