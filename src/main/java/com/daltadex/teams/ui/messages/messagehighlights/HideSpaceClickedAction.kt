package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.runtime.MutableState

/**
 * Executes the ui actions required on receiving hide space clicked action.
 */
internal suspend fun hideSpaceClickedAction(
    closeContextMenu: () -> Any,
    messageHighlightsViewModel: MessageHighlightsViewModel,
    showDialog: MutableState<Boolean>
) {
    // The menu is closed before the dialog flag is set, so the menu and the dialog never appear
    // together.
    closeContextMenu()
    messageHighlightsViewModel.longPressHideSpaceClickedTelemetry()
    showDialog.value = true
}
