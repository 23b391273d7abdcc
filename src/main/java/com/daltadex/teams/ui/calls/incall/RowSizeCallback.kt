/*
 * Copies the row's laid-out pixel size into the shared rowSize state. The drag actions read its
 * width to compute offset limits.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

internal class RowSizeCallback(
    private val rowSize: MutableState<IntSize>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coords: LayoutCoordinates) {
        rowSize.value = coords.size
    }
}
