/*
 * Callable that hides the custom dialog by setting the shared open flag to false.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.MutableState

internal class CustomDialogBackAction(
    private val openCustomDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        openCustomDialog.value = false
    }
}
