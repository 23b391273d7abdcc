/*
 * Suspends while the given modal bottom sheet animates open to show the context menu.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.material.ModalBottomSheetState

/**
 * Shows the context menu
 */
internal suspend fun showContextMenuSheet(contextMenuState: ModalBottomSheetState) {
    contextMenuState.show()
}
