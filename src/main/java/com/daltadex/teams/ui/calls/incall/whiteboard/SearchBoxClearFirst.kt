/*
 * Clear action for the search box that empties the text state and then takes focus away from the
 * field.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue

internal class SearchBoxClearFirst(private val focusManager: FocusManager, private val searchText: MutableState<TextFieldValue>) :
    () -> Unit {
    override fun invoke() {
        searchText.value = TextFieldValue("")
        // Passing true forces focus to clear even if the focused element would otherwise keep it.
        focusManager.clearFocus(true)
    }
}
