package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant

/**
 * State of the participant being dragged on the breakout assignment screen: where the drag started
 * (window coordinates), how far it has moved, what to draw under the finger and which participant
 * a drop hands over.
 */
class DragTargetInfo {
    var isDragging: Boolean by mutableStateOf(false)
    var dragPosition: Offset by mutableStateOf(Offset.Zero)
    var dragOffset: Offset by mutableStateOf(Offset.Zero)
    var draggableComposable: (@Composable () -> Unit)? by mutableStateOf(null)
    var dataToDrop: (() -> BreakoutSessionParticipant?)? by mutableStateOf(null)

    /** The point under the finger, in window coordinates. */
    val currentDragOffset: Offset
        get() = dragPosition + dragOffset
}

val LocalDragTargetInfo = compositionLocalOf { DragTargetInfo() }

/**
 * Area inside which participants can be picked up with a long press and dropped on a [DropTarget];
 * the dragged item is drawn over the content, centred under the finger.
 */
@Composable
fun LongPressDraggable(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    val state = remember { DragTargetInfo() }
    CompositionLocalProvider(LocalDragTargetInfo provides state) {
        Box(modifier = modifier) {
            content()
            if (state.isDragging) {
                var targetSize by remember { mutableStateOf(IntSize.Zero) }
                Box(
                    modifier = Modifier
                        .onGloballyPositioned { targetSize = it.size }
                        .graphicsLayer {
                            val offset = state.currentDragOffset
                            alpha = if (targetSize == IntSize.Zero) 0f else .9f
                            translationX = offset.x - targetSize.width / 2f
                            translationY = offset.y - targetSize.height / 2f
                        }
                ) {
                    state.draggableComposable?.invoke()
                }
            }
        }
    }
}

/** A participant row that a long press picks up; the row itself is drawn while dragging. */
@Composable
fun DragTarget(
    modifier: Modifier = Modifier,
    dataToDrop: () -> BreakoutSessionParticipant?,
    itemContent: @Composable () -> Unit
) {
    DragTarget(data = dataToDrop, onDragContent = itemContent, content = itemContent, modifier = modifier)
}

/** A participant row that a long press picks up; [onDragContent] is drawn under the finger. */
@Composable
fun DragTarget(
    data: () -> BreakoutSessionParticipant?,
    onDragContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    var currentPosition by remember { mutableStateOf(Offset.Zero) }
    val currentState = LocalDragTargetInfo.current
    Box(
        modifier = modifier
            .onGloballyPositioned { currentPosition = it.boundsInWindow().topLeft }
            .pointerInput(Unit) {
                detectDragGesturesAfterLongPress(
                    onDragStart = {
                        currentState.dataToDrop = data
                        currentState.dragOffset = Offset.Zero
                        currentState.dragPosition = currentPosition + it
                        currentState.draggableComposable = onDragContent
                        currentState.isDragging = true
                    },
                    onDrag = { change, dragAmount ->
                        change.consume()
                        currentState.dragOffset += dragAmount
                    },
                    onDragEnd = {
                        currentState.isDragging = false
                    },
                    onDragCancel = {
                        currentState.isDragging = false
                        currentState.dataToDrop = null
                    }
                )
            }
    ) {
        content()
    }
}

/**
 * An area that participants can be dropped on. [content] learns whether the finger is inside the
 * area and, once the finger is lifted inside it, the dropped participant (null otherwise).
 */
@Composable
fun DropTarget(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(isInBound: Boolean, data: BreakoutSessionParticipant?) -> Unit
) {
    val dragInfo = LocalDragTargetInfo.current
    var bounds by remember { mutableStateOf(Rect.Zero) }
    val isCurrentDropTarget = bounds.contains(dragInfo.currentDragOffset)
    Box(
        modifier = modifier.onGloballyPositioned { bounds = it.boundsInWindow() }
    ) {
        val dropped = dragInfo.dataToDrop
        val data = if (isCurrentDropTarget && !dragInfo.isDragging && dropped != null) dropped() else null
        if (data != null) {
            // The participant is handed over once; later compositions see no pending drop.
            SideEffect { dragInfo.dataToDrop = null }
        }
        content(isCurrentDropTarget && dragInfo.isDragging || data != null, data)
    }
}
