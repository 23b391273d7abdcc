/*
 * Suspends until the given modal bottom sheet has hidden, closing the context menu.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.material.ModalBottomSheetState

/**
 * Hides the context menu
 */
internal suspend fun hideContextMenuSheet(contextMenuState: ModalBottomSheetState) {
    contextMenuState.hide()
}
