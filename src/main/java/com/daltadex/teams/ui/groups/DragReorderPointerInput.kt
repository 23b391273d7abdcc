/*
 * Lets a list item be dragged vertically after a long press and snapped into a new position when
 * the drag ends. On drag start, any running offset animation is stopped and onStartDrag is called.
 * Each drag event launches slideItemsOnDrag with the proposed offset, and that event is consumed
 * if the pointer moved. On drag end, offsetY animates to a whole number of item heights, and then
 * the start and target indices are reported.
 */
package com.daltadex.teams.ui.groups

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import kotlin.jvm.internal.Ref
import kotlin.math.sign
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Pointer input block that lets an item be dragged vertically after a long press
 * and reports the start and end positions when the drag stops.
 *
 */
class DragReorderPointerInput(
    private val onStartDrag: () -> Unit,
    private val offsetY: Animatable<Float, AnimationVector1D>,
    private val fragment: SpaceGroupsManagementFragment,
    private val itemHeight: Int,
    private val updateSlideState: (index: Int, state: SpaceGroupsManagementFragment.SlideState) -> Unit,
    private val spaceGroupIndex: Int,
    private val onStopDrag: (from: Int, to: Int) -> Unit,
    private val haptic: HapticFeedback
) {
    suspend operator fun invoke(pointerInputScope: PointerInputScope) {
        coroutineScope {
            // These refs belong to one invoke call and are shared across the callbacks;
            // numberOfSlidItems and listOffset are read again when the drag ends.
            val numberOfSlidItems = Ref.IntRef()
            val previousNumberOfSlidItems = Ref.IntRef()
            val listOffset = Ref.IntRef()

            pointerInputScope.detectDragGesturesAfterLongPress(
                onDragStart = DragStartFeedback(haptic) {
                    launch {
                        offsetY.stop() // Stop current animation
                    }

                    onStartDrag()
                },
                onDrag = DragChangeCallback {
                    // Proposed offset is the current animated value plus this event's vertical
                    // movement, e.g. 40 + 12 = 52.
                    val y = offsetY.value + it.positionChange().y
                    launch {
                        slideItemsOnDrag(
                            offsetY,
                            y,
                            previousNumberOfSlidItems,
                            numberOfSlidItems,
                            fragment,
                            itemHeight,
                            updateSlideState,
                            spaceGroupIndex,
                            listOffset
                        )
                    }

                    if (it.positionChange() != Offset.Zero) {
                        it.consume()
                    }
                },
                onDragEnd = DragEndCallback {
                    launch {
                        // Snaps to whole item heights in the direction of the offset: 2 slid
                        // items, height 100, offset -150 gives 2 * 100 * -1 = -200; an offset of
                        // exactly 0 gives 0.
                        val endOffset =
                            numberOfSlidItems.element * itemHeight * sign(
                                offsetY.value
                            )
                        offsetY.animateTo(endOffset)
                        // Runs only after animateTo has returned, so callers see the new index
                        // once the snap animation is over.
                        onStopDrag(
                            spaceGroupIndex,
                            spaceGroupIndex + listOffset.element
                        )
                    }
                }
            )
        }
    }
}
