package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Checkbox box, check mark and border, each with a disabled variant. The palettes pass them in this order.
 */
data class CheckboxColors(
    val checkboxCheckedBox: Color,
    val checkboxCheckedBoxDisabled: Color,
    val checkboxCheckedIcon: Color,
    val checkboxCheckedIconDisabled: Color,
    val checkboxUncheckedBorder: Color,
    val checkboxUncheckedBorderDisabled: Color
)
