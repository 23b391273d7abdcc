package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Radio button selected and unselected colours, each with a disabled variant. The palettes pass them in this order.
 */
data class RadioButtonColors(
    val radioButtonSelectedColor: Color,
    val radioButtonSelectedColorDisabled: Color,
    val radioButtonUnselectedColor: Color,
    val radioButtonUnselectedColorDisabled: Color
)
