package com.daltadex.teams.ui.groups

import androidx.compose.runtime.MutableState

/**
 * Drag-end handler: records that the item was placed and stores the
 * start and destination indices.
 *
 * Captures:
 *   [isItemBeingDragged] – Compose state reset to false
 *   [hasItemBeenPlaced]  – Compose state set to true
 *   [startIndex]         – receives the drag-start index
 *   [endIndex]           – receives the drag-end index
 */
internal class SpaceGroupItemDragEnd(
    private val isItemBeingDragged: MutableState<Boolean>,
    private val hasItemBeenPlaced: MutableState<Boolean>,
    private val startIndex: MutableState<Int>,
    private val endIndex: MutableState<Int>
) : (Int, Int) -> Unit {
    override fun invoke(currentIndex: Int, destinationIndex: Int) {
        // Dragging is cleared before placed is set, so after a drop the item reads as placed.
        isItemBeingDragged.value = false
        hasItemBeenPlaced.value = true
        // The indices are only recorded; no list is reordered by this handler.
        startIndex.value = currentIndex
        endIndex.value = destinationIndex
    }
}
