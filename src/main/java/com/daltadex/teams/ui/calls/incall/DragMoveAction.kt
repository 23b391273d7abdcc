/*
 * Moves the avatar with the finger, keeping it inside the row, and decides whether the arrow stays
 * visible.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

internal class DragMoveAction(
    private val avatarOffsetX: MutableState<Float>,
    private val scope: PointerInputScope,
    private val avatarWidth: Dp,
    private val avatarPadding: Dp,
    private val rowSize: MutableState<IntSize>,
    private val showArrow: MutableState<Boolean>
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, offset: Offset) {
        // offset.x is the change since the last event, so it is added to the current offset.
        val delta = avatarOffsetX.value + offset.x
        val rowWidth = rowSize.value.width
        with(scope) {
            // Worked example: a 1000px row with a 100px avatar and 8px padding gives 1000 - 100 -
            // 16 = 884.
            val maxOffset = rowWidth - avatarWidth.toPx() - 2 * avatarPadding.toPx()
            // Past this point the arrow would overlap the avatar, so it is hidden
            val arrowEnd = rowWidth - 2 * avatarWidth.toPx() - 4 * avatarPadding.toPx()
            // With the same numbers, a raw value of 900 becomes 884 and -20 becomes 0. That keeps
            // the avatar within the row.
            avatarOffsetX.value = delta.coerceIn(0.dp.toPx(), maxOffset)
            // With the same numbers, arrowEnd is 768. The arrow hides from an offset of 768
            // onwards.
            showArrow.value = avatarOffsetX.value < arrowEnd
        }
    }
}
