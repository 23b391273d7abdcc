/*
 * Sends positive feedback from the context menu and then shows a confirmation snackbar in the
 * caller's coroutine.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.material3.SnackbarHostState

class SendPositiveFeedbackAction(
    private val closeContextMenu: () -> Any,
    private val messageHighlightsViewModel: MessageHighlightsViewModel,
    private val snackbarHostState: SnackbarHostState,
    private val feedbackConfirmationString: String,
) {

    suspend operator fun invoke() {
        closeContextMenu()
        messageHighlightsViewModel.longPressPositiveFeedbackClickedTelemetry()
        messageHighlightsViewModel.sendPositiveFeedback()
        // showSnackbar suspends until the snackbar is dismissed, so invoke returns only then.
        snackbarHostState.showSnackbar(feedbackConfirmationString)
    }
}
