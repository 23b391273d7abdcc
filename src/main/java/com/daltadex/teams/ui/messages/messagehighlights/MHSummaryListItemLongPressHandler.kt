/*
 * On a long press, fires long-press haptic feedback first and then reports the press to the
 * callback. The y is shifted by the parent's offset, and x is passed unchanged.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

internal class MHSummaryListItemLongPressHandler(
    private val haptic: HapticFeedback,
    private val onListItemLongPressed: (Offset) -> Unit,
    private val parentOffset: MutableState<Offset>,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        // Shift the press position vertically by the parent's offset
        onListItemLongPressed(
            Offset(
                offset.x,
                parentOffset.value.y + offset.y
            )
        )
    }
}
