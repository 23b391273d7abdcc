package com.daltadex.teams.onboarding.screens

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Side of a layout reference that a barrier is built on.
 */
enum class Direction {
    Top,
    Bottom,
    Start,
    End
}

/**
 * Builds a barrier on the given side of [reference], [margin] away from it, and links the facing
 * side of every one of [elements] to it: a Bottom barrier keeps the elements below the reference,
 * a Top barrier keeps them above it, and Start/End do the same horizontally.
 */
internal fun ConstraintSetScope.barrier(
    reference: ConstrainedLayoutReference,
    direction: Direction,
    margin: Dp = 0.dp,
    vararg elements: ConstrainedLayoutReference
) {
    when (direction) {
        Direction.Top -> {
            val anchor = createTopBarrier(reference, margin = margin)
            elements.forEach { constrain(it) { bottom.linkTo(anchor) } }
        }
        Direction.Bottom -> {
            val anchor = createBottomBarrier(reference, margin = margin)
            elements.forEach { constrain(it) { top.linkTo(anchor) } }
        }
        Direction.Start -> {
            val anchor = createStartBarrier(reference, margin = margin)
            elements.forEach { constrain(it) { end.linkTo(anchor) } }
        }
        Direction.End -> {
            val anchor = createEndBarrier(reference, margin = margin)
            elements.forEach { constrain(it) { start.linkTo(anchor) } }
        }
    }
}
