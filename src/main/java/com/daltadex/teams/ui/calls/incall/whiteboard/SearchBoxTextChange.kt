/*
 * Text-change callback that stores each new TextFieldValue, selection included, as the current
 * search text state.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class SearchBoxTextChange(private val searchText: MutableState<TextFieldValue>) :
    (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        searchText.value = it
    }
}
