/*
 * Handles the negative-feedback choice in the context menu by running four ordered steps against
 * the view model and a Compose state flag.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.runtime.MutableState

class OpenNegativeFeedbackDialogAction(
    private val messageHighlightsViewModel: MessageHighlightsViewModel,
    private val closeContextMenu: () -> Any,
    private val showNegativeFeedbackDialog: MutableState<Boolean>,
) {

    operator fun invoke() {
        messageHighlightsViewModel.updateNegativeFeedbackReasons()
        closeContextMenu()
        messageHighlightsViewModel.longPressNegativeFeedbackClickedTelemetry()
        // This runs last, so the dialog flag turns true only after the reasons update, menu close
        // and telemetry have run.
        showNegativeFeedbackDialog.value = true
    }
}
