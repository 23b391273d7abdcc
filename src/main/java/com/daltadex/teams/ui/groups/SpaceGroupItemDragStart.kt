package com.daltadex.teams.ui.groups

import androidx.compose.runtime.MutableState

/**
 * Marks the item as being dragged.
 */
internal class SpaceGroupItemDragStart(
    private val isItemBeingDragged: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Stays true until the drag-end handler sets it back to false.
        isItemBeingDragged.value = true
    }
}
