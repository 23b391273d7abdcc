/*
 * Click action that opens the options dialog by setting its shared Compose flag to true.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.MutableState

private class ShowOptionsDialogAction(
    private val showOptionsDialog: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        showOptionsDialog.value = true
    }
}
