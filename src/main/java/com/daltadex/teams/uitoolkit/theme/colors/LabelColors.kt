package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Label text colours. The palettes pass them in this order.
 */
data class LabelColors(
    val labelPrimaryText: Color,
    val labelPrimaryTextDisabled: Color,
    val labelSecondaryText: Color,
    val labelSecondaryTextDisabled: Color,
    val labelSuccessText: Color,
    val labelWarningText: Color,
    val labelErrorText: Color
)
