/*
 * Shows the given text in a snackbar and suspends the caller until the snackbar is dismissed.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.material3.SnackbarHostState

class ShowSuccessBannerSnackbarAction(
    private val snackbarHostState: SnackbarHostState,
    private val text: String,
) {

    suspend operator fun invoke() {
        snackbarHostState.showSnackbar(text)
    }
}
