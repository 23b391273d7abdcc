package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

internal class MHSummaryListItemPress(
    private val interactionSource: MutableInteractionSource,
) {
    // Emits a press interaction and releases it once the gesture ends
    suspend fun PressGestureScope.press(offset: Offset) {
        val press = PressInteraction.Press(offset)
        interactionSource.emit(press)
        // The result tells whether the gesture ended in a release or was cancelled.
        val released = tryAwaitRelease()
        // Release wraps the same Press instance so listeners can pair them.
        if (released) {
            interactionSource.emit(PressInteraction.Release(press))
        } else {
            interactionSource.emit(PressInteraction.Cancel(press))
        }
    }
}
