/*
 * Stores each edited title value in the shared text field state and then forwards its text to the
 * fragment.
 */
package com.daltadex.teams.ui.spaces

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class TitleChangeAction(
    private val fragment: CreateSpaceFragment,
    private val spaceTitleInputNameDelegate: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        spaceTitleInputNameDelegate.value = it
        // Reads back the state just written, so the fragment gets the new text.
        fragment.updateTitle(spaceTitleInputNameDelegate.value.text)
    }
}
