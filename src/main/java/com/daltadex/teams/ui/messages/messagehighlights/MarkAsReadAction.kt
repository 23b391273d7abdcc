package com.daltadex.teams.ui.messages.messagehighlights

/**
 * Executes the ui actions required on receiving mark as read action.
 */
internal suspend fun markAsReadAction(
    closeContextMenu: () -> Any,
    messageHighlightsViewModel: MessageHighlightsViewModel
) {
    // The click is recorded first. The marked-as-read event is recorded only after marking returns
    // without throwing.
    closeContextMenu()
    messageHighlightsViewModel.longPressMarkAsReadClickedTelemetry()
    messageHighlightsViewModel.markSelectedHighlightAsRead()
    messageHighlightsViewModel.highlightMarkedAsReadTelemetry()
}
