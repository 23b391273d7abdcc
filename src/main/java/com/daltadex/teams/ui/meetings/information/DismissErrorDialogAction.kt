/*
 * Callback hiding the error dialog by setting its shared visibility state to false.
 */
package com.daltadex.teams.ui.meetings.information

import androidx.compose.runtime.MutableState

internal class DismissErrorDialogAction(private val showErrorDialog: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        showErrorDialog.value = false
    }
}
