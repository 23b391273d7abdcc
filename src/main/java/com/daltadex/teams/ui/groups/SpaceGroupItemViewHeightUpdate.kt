package com.daltadex.teams.ui.groups

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Stores the measured height of the item view in [itemViewHeight].
 */
internal class SpaceGroupItemViewHeightUpdate(
    private val itemViewHeight: MutableState<Int>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Height in pixels, overwritten on each callback so it holds the latest measured size.
        itemViewHeight.value = coordinates.size.height
    }
}
