/*
 * Empties the shared title field state, then passes an empty title to the fragment, so the field
 * and the fragment's title stay in step.
 */
package com.daltadex.teams.ui.spaces

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class ClearTitleAction(
    private val fragment: CreateSpaceFragment,
    private val spaceTitleInputNameDelegate: MutableState<TextFieldValue>
) : () -> Unit {
    override fun invoke() {
        spaceTitleInputNameDelegate.value = TextFieldValue("")
        fragment.updateTitle("")
    }
}
