package com.daltadex.teams.ui.groups

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * Offset block that moves a Composable vertically by the current value of [offsetY],
 * rounded to whole pixels.
 *
 */
class DragReorderOffset(private val offsetY: Animatable<Float, AnimationVector1D>) :
    (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        // Only vertical movement; roundToInt turns 12.5f into 13 and -12.5f into -12.
        return IntOffset(0, offsetY.value.roundToInt())
    }
}
