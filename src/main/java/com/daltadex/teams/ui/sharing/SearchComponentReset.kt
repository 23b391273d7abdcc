/*
 * Empties the search text and restarts the search with an empty query, like SearchComponentClear
 * but leaving focus where it is.
 */
package com.daltadex.teams.ui.sharing

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class SearchComponentReset(
    private val searchInputTextField: MutableState<TextFieldValue>,
    private val fragment: BaseShareFragment) : (() -> Unit){

    override fun invoke() {
        searchInputTextField.value = TextFieldValue()
        fragment.startSearch("")
    }

}
