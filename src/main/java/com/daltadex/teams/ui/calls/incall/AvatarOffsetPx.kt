/*
 * Turns the avatar's horizontal drag offset into a pixel IntOffset for layout. The float is
 * rounded and y is always 0.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

internal class AvatarOffsetPx(
    private val avatarOffsetX: MutableState<Float>
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        // Density is ignored because the stored value is already in pixels.
        return IntOffset(avatarOffsetX.value.roundToInt(), 0)
    }
}
