/*
 * Close handler that writes false to the shared dialog-open state, dismissing the custom dialog.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.MutableState

internal class CustomDialogCloseAction(
    private val openCustomDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        openCustomDialog.value = false
    }
}
