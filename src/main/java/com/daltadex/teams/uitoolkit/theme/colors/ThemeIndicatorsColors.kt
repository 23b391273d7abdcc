package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Status indicators. The palettes pass them in this order.
 */
data class ThemeIndicatorsColors(
    val themeIndicatorsUnstable: Color,
    val themeIndicatorsAttention: Color,
    val themeIndicatorsStable: Color,
    val themeIndicatorsOffline: Color,
    val themeIndicatorsInactive: Color,
    val themeIndicatorsActive: Color
)
