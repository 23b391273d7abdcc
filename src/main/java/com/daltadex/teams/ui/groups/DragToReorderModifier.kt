/*
 * Adds vertical drag-to-reorder to a list row: pointer input moves an Animatable offset, and the
 * offset modifier shifts the row by that amount. While dragging, the row's start index plus the
 * offset, rounded to whole item heights, gives the candidate drop index. That index feeds the
 * fragment's drop handling and marks neighbouring rows to slide. Drag end reports the start and
 * drop indices through onStopDrag, while cancel marks the row Dropped and resets the fragment's
 * values. The fragment's reorderListSize, dropIndex and currentSpaceGroup are read on every drag
 * event, so the fragment must keep them current.
 */
package com.daltadex.teams.ui.groups

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.consumeAllChanges
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

fun Modifier.dragToReorder(
    fragment: SpaceGroupsManagementFragment,
    spaceGroupIndex: Int,
    itemHeight: Int,
    onStartDrag: () -> Unit,
    onStopDrag: (startIndex: Int, dropIndex: Int) -> Unit,
    updateSlideState: (Int, SpaceGroupsManagementFragment.SlideState) -> Unit
): Modifier = composed {
    // Remembered across recompositions so the offset survives redraws; the offset modifier at the
    // end reads it, so each snap moves the row on screen.
    val dragOffset = remember { Animatable(0f) }
    val hapticFeedback = LocalHapticFeedback.current

    this
        .pointerInput(Unit) {
            coroutineScope {
                // The drag end callback derives the drop index from the final offset, in the same
                // way as the block further down.
                detectVerticalDragGestures(
                    onDragStart = {
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        onStartDrag()
                    },
                    onDragEnd = {
                        onStopDrag(spaceGroupIndex, spaceGroupIndex + (dragOffset.value / itemHeight).roundToInt())
                    },
                    onDragCancel = {
                        updateSlideState(spaceGroupIndex, SpaceGroupsManagementFragment.SlideState.Dropped)
                        fragment.resetValues()
                    },
                    onVerticalDrag = { change, dragAmount ->
                        when {
                            // Drag the item only within the bounds of the list.
                            dragAmount < 0 && dragOffset.value >= -(spaceGroupIndex * itemHeight) ||
                                    dragAmount > 0 && dragOffset.value <= itemHeight * (fragment.reorderListSize() - spaceGroupIndex - 1) -> {
                                change.consumeAllChanges()
                                launch {
                                    // snapTo is suspending while the drag callback is not, so it
                                    // runs in a child coroutine of the scope opened above.
                                    dragOffset.snapTo(dragOffset.value + dragAmount)
                                }
                            }
                        }

                        // 1) drag down
                        // 2) Drop index is not bottom of list
                        // 3) offset from drop index less that item height
                        // Set index slide state show

                        when {
                            dragAmount > 0 && fragment.dropIndex < fragment.reorderListSize() - 1 -> {
                                // Example: start index 2, item height 100 and dropIndex 2. Once
                                // the offset exceeds 100, the row at index 3 is marked to Show.
                                if (dragOffset.value > itemHeight * (fragment.dropIndex - spaceGroupIndex + 1)) {
                                    updateSlideState(
                                        fragment.dropIndex + 1,
                                        SpaceGroupsManagementFragment.SlideState.Show
                                    )
                                }
                            }
                            dragAmount < 0 && fragment.dropIndex > 0 -> {
                                // This mirrors the downward case. With start 2, height 100 and
                                // dropIndex 2, any offset below 0 marks row 1.
                                if (dragOffset.value < itemHeight * (fragment.dropIndex - spaceGroupIndex)) {
                                    updateSlideState(
                                        fragment.dropIndex - 1,
                                        SpaceGroupsManagementFragment.SlideState.Show
                                    )
                                }
                            }
                        }

                        when {
                            // Example: start 1, height 100 and offset 160, which rounds to 2, give
                            // drop index 3. Indices outside 0 until the list size are ignored.
                            spaceGroupIndex + (dragOffset.value / itemHeight).roundToInt() in 0 until fragment.reorderListSize() -> {
                                // Nothing is processed while the fragment has no current group.
                                fragment.currentSpaceGroup?.let { currentSpaceGroup ->
                                    val dropIndex = spaceGroupIndex + (dragOffset.value / itemHeight).roundToInt()
                                    // The dropped span is the current group's position shifted by
                                    // whole item heights. For example, position 40, start 1, drop
                                    // 3 and height 100 give 240 to 340.
                                    val droppedItemMinY = fragment.getSpaceGroupPosition(currentSpaceGroup.groupId) + (dropIndex - spaceGroupIndex) * itemHeight
                                    val droppedItemMaxY = droppedItemMinY + itemHeight
                                    fragment.processDroppedSpaceGroupDrag(
                                        droppedItemMinY,
                                        droppedItemMaxY
                                    )
                                }
                            }
                        }
                    }
                )
            }
        }
        .offset {
            // Only vertical movement is applied, and the float offset is rounded to whole pixels.
            IntOffset(
                y = dragOffset.value.roundToInt(),
                x = 0
            )
        }
}
