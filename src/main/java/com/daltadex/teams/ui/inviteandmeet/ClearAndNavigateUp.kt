/*
 * Leaves the search screen with nothing left over: empties the query field, clears the search
 * results and state, and only then calls the navigate-up callback.
 */
package com.daltadex.teams.ui.inviteandmeet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.teams.ui.search.SearchViewModel

internal class ClearAndNavigateUp(
    private val queryState: MutableState<TextFieldValue>,
    private val searchViewModel: SearchViewModel,
    private val onNavigationUp: () -> Unit
) :
    () -> Unit {
    override fun invoke() {
        queryState.value = TextFieldValue("")
        searchViewModel.clearSearchResult()
        searchViewModel.resetSearchState()
        onNavigationUp()
    }
}
