/*
 * Stores each edited field value, including cursor and selection, then starts a search with only
 * its plain text.
 */
package com.daltadex.teams.ui.sharing

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class SearchComponentTextChange(
    private val searchInputTextField: MutableState<TextFieldValue>,
    private val fragment: BaseShareFragment) : ((TextFieldValue) -> Unit) {

    override fun invoke(it: TextFieldValue) {
        searchInputTextField.value = it
        fragment.startSearch(it.text)
    }
}
