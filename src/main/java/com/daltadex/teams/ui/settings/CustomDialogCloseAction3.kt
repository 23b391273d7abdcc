/*
 * Function object that closes the custom dialog by clearing the shared open-state flag.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.MutableState

internal class CustomDialogCloseAction3(
    private val openCustomDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        openCustomDialog.value = false
    }
}
