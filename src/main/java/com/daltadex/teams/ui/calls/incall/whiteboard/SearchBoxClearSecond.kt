/*
 * Second clear action for the search box, which also resets the text to empty and then drops
 * focus.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue

internal class SearchBoxClearSecond(private val focusManager: FocusManager, private val searchText: MutableState<TextFieldValue>) :
    () -> Unit {
    override fun invoke() {
        // An empty TextFieldValue also resets the selection, so the cursor ends up at position
        // zero.
        searchText.value = TextFieldValue("")
        focusManager.clearFocus(true)
    }
}
