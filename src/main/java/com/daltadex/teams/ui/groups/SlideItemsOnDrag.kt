/*
 * Applies one vertical drag step: it snaps the dragged item's offset, counts how many neighbours
 * it has passed, and updates the slide state of the neighbour at the changed boundary. The IntRefs
 * carry the counts between calls, so every step of one drag must reuse the same refs.
 */
package com.daltadex.teams.ui.groups

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import com.daltadex.teams.ui.groups.SpaceGroupsManagementFragment.SlideState
import kotlin.jvm.internal.Ref.IntRef
import kotlin.math.sign

internal suspend fun slideItemsOnDrag(
    offsetY: Animatable<Float, AnimationVector1D>,
    verticalDragOffset: Float,
    previousNumberOfSlidItems: IntRef,
    numberOfSlidItems: IntRef,
    fragment: SpaceGroupsManagementFragment,
    itemHeight: Int,
    updateSlideState: (index: Int, slideState: SlideState) -> Unit,
    spaceGroupIndex: Int,
    listOffset: IntRef
) {
    offsetY.snapTo(verticalDragOffset)

    // This is +1 when dragging down, -1 when dragging up and 0 at rest; multiplying by it below
    // turns the offset into its absolute value.
    val direction = sign(offsetY.value).toInt()
    previousNumberOfSlidItems.element = numberOfSlidItems.element
    numberOfSlidItems.element = fragment.calculateNumberOfSlidItems(
        offsetY.value * direction,
        itemHeight,
        previousNumberOfSlidItems.element
    )
    when {
        // When the count shrank, the neighbour just left goes back to NONE. For example, at index
        // 3 dragging down from 2 items to 1, index 3 + 2·1 = 5 is reset.
        previousNumberOfSlidItems.element > numberOfSlidItems.element -> {
            updateSlideState(
                spaceGroupIndex + previousNumberOfSlidItems.element * direction,
                SlideState.NONE
            )
        }
        numberOfSlidItems.element != 0 -> {
            try {
                updateSlideState(
                    spaceGroupIndex + numberOfSlidItems.element * direction,
                    if (direction == 1)
                        SlideState.UP
                    else
                        SlideState.DOWN
                )
            } catch (e: IndexOutOfBoundsException) {
                // Dragged past the end of the list: keep the previous count.
                numberOfSlidItems.element = previousNumberOfSlidItems.element
            }
        }
    }
    // This is the signed count, for example -2 after passing two items upward.
    listOffset.element = numberOfSlidItems.element * direction
}
