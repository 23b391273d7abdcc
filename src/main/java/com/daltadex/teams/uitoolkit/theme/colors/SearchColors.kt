/*
 * Holds the Compose colors a search field uses for placeholder, text, border and background, with
 * separate values for active and disabled states.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * As a data class, copy can replace single colors and equality compares all nine values.
 */
data class SearchColors(
    val searchPlaceholderText: Color,
    val searchText: Color,
    val searchTextActive: Color,
    val searchTextDisabled: Color,
    val searchBorder: Color,
    val searchBorderActive: Color,
    val searchBackgroundDisabled: Color,
    val searchBackground: Color,
    val searchBackgroundActive: Color
)
