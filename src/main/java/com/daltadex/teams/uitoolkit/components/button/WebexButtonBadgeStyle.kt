/*
 * Describes a badge on a button; only background color and text style lack defaults, with padding
 * of 8dp at the sides and 4dp above and below.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * Fields are var; use copy() to vary a shared instance.
 */
data class WebexButtonBadgeStyle(
    var backgroundColor: Color,
    var textStyle: TextStyle,
    var textPadding: PaddingValues = PaddingValues(
        start = 8.dp, top = 4.dp, end = 8.dp,
        bottom = 4.dp
    ),
    var shape: Shape = CircleShape,
    var badgeAlignment: Alignment = Alignment.TopEnd,
)
