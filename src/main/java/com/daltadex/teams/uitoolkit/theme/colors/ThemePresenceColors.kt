package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Presence states. The palettes pass them in this order.
 */
data class ThemePresenceColors(
    val themePresenceAway: Color,
    val themePresenceDnd: Color,
    val themePresenceActive: Color,
    val themePresenceOffline: Color
)
