package com.daltadex.teams.uitoolkit.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

val webexTeamsShapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(12.dp)
)

/** Pill ends: the corners are half the height. */
val roundedCornerFiftyPercentShape = RoundedCornerShape(50)

val roundedCornerThirteenPercentShape = RoundedCornerShape(13)
