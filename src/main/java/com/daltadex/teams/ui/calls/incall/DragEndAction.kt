/*
 * Decides what happens when the user lifts the finger. A drag that reached the end of the row
 * starts the transfer, unless this is a preview. Any other position snaps back.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

internal class DragEndAction(
    private val scope: PointerInputScope,
    private val avatarOffsetX: MutableState<Float>,
    private val preview: Boolean,
    private val fragment: TransferCallFragment,
    private val rowSize: MutableState<IntSize>,
    private val showArrow: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The end position is the row width minus 100dp and 16dp. For a 1000px row at density 1,
        // that is 884px.
        val maxOffset = with(scope) { rowSize.value.width - 100.dp.toPx() - 16.dp.toPx() }
        // Exact float equality, so only an offset clamped to exactly this value counts as
        // complete.
        if (avatarOffsetX.value == maxOffset) {
            if (!preview) {
                fragment.transfer()
            }
        } else {
            avatarOffsetX.value = 0f
            showArrow.value = true
        }
    }
}
