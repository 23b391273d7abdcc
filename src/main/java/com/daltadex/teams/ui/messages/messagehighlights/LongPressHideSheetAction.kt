/*
 * Hides a modal bottom sheet. Because hide() suspends while the sheet animates, the hide runs in a
 * coroutine launched in the given scope.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LongPressHideSheetAction(
    private val scope: CoroutineScope,
    private val bottomModalSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // invoke returns at once, and the hide stops if the scope is cancelled.
        scope.launch {
            bottomModalSheetState.hide()
        }
    }
}
