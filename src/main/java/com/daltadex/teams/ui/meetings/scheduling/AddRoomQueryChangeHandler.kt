/*
 * Applies each new text field value to the shared query state, and restarts the search only when
 * the text itself changes.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.search.SearchViewModel

internal class AddRoomQueryChangeHandler(
    private val query: MutableState<TextFieldValue>,
    private val searchViewModel: SearchViewModel,
) : Function1<TextFieldValue, Unit> {
    override fun invoke(value: TextFieldValue) {
        // If only the cursor or selection moved, the text is the same, so results are kept and no
        // search is started.
        if (value.text != query.value.text) {
            searchViewModel.clearSearchResult()
            searchViewModel.resetSearchState()

            // Blank input such as "  " clears the results but starts no search.
            if (value.text.isNotEmptyOrBlank()) {
                searchViewModel.search(value.text)
            }
        }
        // This write happens in every case, so the field keeps the new cursor and selection.
        query.value = value
    }
}
