/*
 * Reacts to edits in the search field by starting a fresh people-and-bots search whenever the text
 * itself changes.
 */
package com.daltadex.teams.ui.inviteandmeet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.search.SearchViewModel

internal class QueryTextChangeHandler(
    private val queryState: MutableState<TextFieldValue>,
    private val searchViewModel: SearchViewModel
) :
    (TextFieldValue) -> Unit {
    override fun invoke(textFieldValue: TextFieldValue) {
        // Cursor or selection moves keep the same text, so they update state without re-searching.
        if (textFieldValue.text != queryState.value.text) {
            searchViewModel.clearSearchResult()
            searchViewModel.resetSearchState()
            // Blank or empty text only clears results; for example "  " starts no search.
            if (textFieldValue.text.isNotEmptyOrBlank()) {
                searchViewModel.searchPeopleAndBots(textFieldValue.text, true)
            }
        }
        queryState.value = textFieldValue
    }
}
