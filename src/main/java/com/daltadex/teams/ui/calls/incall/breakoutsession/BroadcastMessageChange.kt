/*
 * Handles broadcast field edits, updating the field state and the view model's edit message
 * together.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.scf.commonhead.models.BreakoutBroadcastInfo

class BroadcastMessageChange(
    private val breakoutBroadcastInfo: BreakoutBroadcastInfo,
    private val textFieldState: MutableState<TextFieldValue>,
    private val fragment: BreakoutBroadcastFragment
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        // The limit is strict: with charactersMax 10, a nine-character edit is accepted and a
        // ten-character one is dropped, leaving the field and the view model unchanged.
        if (it.text.length < breakoutBroadcastInfo.charactersMax) {
            textFieldState.value = it
            fragment.breakoutBroadcastVM.setEditMessage(it.text)
        }
    }
}
