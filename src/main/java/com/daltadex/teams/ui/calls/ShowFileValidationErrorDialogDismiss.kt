/*
 * Sets showDialog to false, and any composable reading that state then recomposes.
 */
package com.daltadex.teams.ui.calls

import androidx.compose.runtime.MutableState

internal class ShowFileValidationErrorDialogDismiss(
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
    }
}
