/*
 * Resets the search in place: the query field is emptied and the search view model drops its
 * results and search state.
 */
package com.daltadex.teams.ui.inviteandmeet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.teams.ui.search.SearchViewModel

internal class ClearSearch(
    private val queryState: MutableState<TextFieldValue>,
    private val searchViewModel: SearchViewModel
) : () -> Unit {
    override fun invoke() {
        queryState.value = TextFieldValue("")
        searchViewModel.clearSearchResult()
        searchViewModel.resetSearchState()
    }
}
