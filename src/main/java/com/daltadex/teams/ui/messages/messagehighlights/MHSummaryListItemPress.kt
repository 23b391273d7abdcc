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
        // The result is ignored, so a cancelled gesture still emits Release, never Cancel.
        tryAwaitRelease()
        // Release wraps the same Press instance so listeners can pair them.
        interactionSource.emit(PressInteraction.Release(press))
    }
}
