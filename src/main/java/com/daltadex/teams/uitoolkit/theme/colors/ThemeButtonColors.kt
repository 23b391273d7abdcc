/*
 * Holds one Compose Color for each button variant and interaction state, so a theme can pass all
 * its button colors as one value.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * No parameter has a default, so every theme must supply all twenty-two colors; only the primary
 * variant has a disabled color.
 */
data class ThemeButtonColors (
    val themeButtonPrimaryNormal:Color,
    val themeButtonPrimaryHover:Color,
    val themeButtonPrimaryPressed:Color,
    val themeButtonPrimaryDisabled:Color,
    val themeButtonSecondaryNormal:Color,
    val themeButtonSecondaryHover:Color,
    val themeButtonSecondaryPressed:Color,
    val themeButtonSecondaryActiveNormal:Color,
    val themeButtonSecondaryActiveHover:Color,
    val themeButtonSecondaryActivePressed:Color,
    val themeButtonInvertedNormal:Color,
    val themeButtonInvertedHover:Color,
    val themeButtonInvertedPressed:Color,
    val themeButtonJoinNormal:Color,
    val themeButtonJoinHover:Color,
    val themeButtonJoinPressed:Color,
    val themeButtonCancelNormal:Color,
    val themeButtonCancelHover:Color,
    val themeButtonCancelPressed:Color,
    val themeButtonAccentNormal:Color,
    val themeButtonAccentHover:Color,
    val themeButtonAccentPressed:Color
)
