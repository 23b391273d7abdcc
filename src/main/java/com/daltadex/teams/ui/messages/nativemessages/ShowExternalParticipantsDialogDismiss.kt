/*
 * Hides a dialog by setting its shared Boolean state to false; the class wraps this as a callable
 * holding that state.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.runtime.MutableState

fun showExternalParticipantsDialogDismiss(showDialog: MutableState<Boolean>) {
    showDialog.value = false
}
class ShowExternalParticipantsDialogDismiss(
    private val showDialog: MutableState<Boolean>
) {
    operator fun invoke() {
        showExternalParticipantsDialogDismiss(
            showDialog
        )
    }
}
