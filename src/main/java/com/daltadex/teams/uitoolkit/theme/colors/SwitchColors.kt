/*
 * Holds the Compose thumb and background colors for a switch in its active and inactive states,
 * each with a disabled variant.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Equality covers all eight colors, so two instances built from identical values compare equal.
 */
data class SwitchColors(
    val switchActiveThumb: Color,
    val switchActiveThumbDisabled: Color,
    val switchActiveBackground: Color,
    val switchActiveBackgroundDisabled: Color,
    val switchInactiveThumb: Color,
    val switchInactiveThumbDisabled: Color,
    val switchInactiveBackground: Color,
    val switchInactiveBackgroundDisabled: Color
)
