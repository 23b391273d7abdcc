/*
 * Connects a pointer drag gesture to three actions that share the same avatar offset, row size and
 * arrow-visibility state. DragMoveAction clamps the offset on each move. Then DragEndAction either
 * transfers or snaps back, or DragCancelAction resets. The receiver scope is passed in so the
 * actions can convert dp to pixels.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

suspend fun PointerInputScope.detectAvatarDrag(
    avatarOffsetX: MutableState<Float>,
    preview: Boolean,
    fragment: TransferCallFragment,
    rowSize: MutableState<IntSize>,
    showArrow: MutableState<Boolean>,
    avatarWidth: Dp,
    avatarPadding: Dp
) {
    detectDragGestures(
        onDragEnd = DragEndAction(
            this,
            avatarOffsetX,
            preview,
            fragment,
            rowSize,
            showArrow
        ),
        onDragCancel = DragCancelAction(avatarOffsetX, showArrow),
        onDrag = DragMoveAction(
            avatarOffsetX,
            this,
            avatarWidth,
            avatarPadding,
            rowSize,
            showArrow
        )
    )
}
