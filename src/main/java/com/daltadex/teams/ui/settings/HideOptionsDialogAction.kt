/*
 * Click action that closes the options dialog by setting its shared Compose flag to false.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.MutableState

private class HideOptionsDialogAction(
    private val showOptionsDialog: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        showOptionsDialog.value = false
    }
}
