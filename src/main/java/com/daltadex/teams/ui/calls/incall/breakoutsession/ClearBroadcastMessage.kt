/*
 * Clears the broadcast message by resetting the text field to empty and the view model's edit
 * message to an empty string, keeping both in step.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class ClearBroadcastMessage(private val textFieldState: MutableState<TextFieldValue>, private val fragment: BreakoutBroadcastFragment) : () -> Unit {
    override fun invoke() {
        textFieldState.value = TextFieldValue("")
        fragment.breakoutBroadcastVM.setEditMessage("")
    }
}
