package com.daltadex.teams.ui.groups

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/**
 * Offset provider that shifts the item vertically by [verticalOffset],
 * read via `.value`.
 */
internal class SpaceGroupItemVerticalOffset(
    private val verticalOffset: State<Int>
) : (Density) -> IntOffset {
    /**
     * The horizontal offset is always 0, and the state is read on every request.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") density: Density): IntOffset =
        IntOffset(0, verticalOffset.value)
}
