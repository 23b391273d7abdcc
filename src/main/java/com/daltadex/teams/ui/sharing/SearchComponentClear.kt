/*
 * Clears the search box: it empties the text, restarts the search with an empty query, then drops
 * focus.
 */
package com.daltadex.teams.ui.sharing

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue

internal class SearchComponentClear(private val searchInputTextField: MutableState<TextFieldValue>,
                                    private val fragment: BaseShareFragment,
                                    private val focusManager: FocusManager
) : (() -> Unit) {

    override fun invoke() {
        searchInputTextField.value = TextFieldValue()
        fragment.startSearch("")
        // Passing true forces focus off even when the focused field would not release it.
        focusManager.clearFocus(true)
    }

}
