/*
 * Empties the shared query text, then clears the search result and the search state on the given
 * view model.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.daltadex.teams.ui.search.SearchViewModel

internal class AddRoomQueryClearAction(
    private val query: MutableState<TextFieldValue>,
    private val searchViewModel: SearchViewModel,
) : Function0<Unit> {
    override fun invoke() {
        // Unlike the change handler, this path never starts a search.
        query.value = TextFieldValue("")
        searchViewModel.clearSearchResult()
        searchViewModel.resetSearchState()
    }
}
