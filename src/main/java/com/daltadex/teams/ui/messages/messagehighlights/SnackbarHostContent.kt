/*
 * Wraps a Material 3 SnackbarHost as a composable function object bound to one SnackbarHostState,
 * and renders that state's current snackbar data with the default Snackbar.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

private class SnackbarHostContent(
    private val snackbarHostState: SnackbarHostState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        SnackbarHost(
            hostState = snackbarHostState,
            snackbar = { snackbarData -> Snackbar(snackbarData) }
        )
    }
}
