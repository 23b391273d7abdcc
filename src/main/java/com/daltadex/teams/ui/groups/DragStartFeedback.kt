/*
 * Drag-start callback that plays a long-press haptic pulse and then runs the given handler,
 * ignoring the start offset.
 */
package com.daltadex.teams.ui.groups

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

internal class DragStartFeedback(
    private val haptic: HapticFeedback,
    private val onDragStart: () -> Unit
) : (Offset) -> Unit {

    override fun invoke(p1: Offset) {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        onDragStart()
    }
}
