/*
 * Click handler that sets the shared dialog flag to true and never sets it back to false.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.view.View
import androidx.compose.runtime.MutableState

internal class ShowExternalUsersDialogClick(
    private val showDialog: MutableState<Boolean>
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        showDialog.value = true
    }
}
