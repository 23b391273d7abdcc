/*
 * Handles each edit of the search field. It always stores the new value, then either starts a
 * fresh search for changed non-empty text or clears results, telemetry and search state when the
 * text becomes empty.
 */
package com.daltadex.teams.ui.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.daltadex.teams.appshared.telemetry.SearchTelemetryUtils

internal class SearchInputChangeHandler(
    private val searchInput: MutableState<TextFieldValue>,
    private val fragment: SearchFragment
) : Function1<TextFieldValue, Unit> {
    override fun invoke(it: TextFieldValue) {
        searchInput.value = it

        // Edits that keep the last searched text, such as moving the cursor inside "ab", stop here
        // after the value is stored; empty text always goes on.
        if (it.text.isNotEmpty() && fragment.searchViewModel.lastSearchedValue.value == it.text) {
            return
        }

        fragment.searchViewModel.lastSearchedValue.value = searchInput.value.text

        if (searchInput.value.text.isEmpty()) {
            fragment.clearSearchResult()
            SearchTelemetryUtils.endSearchTelemetrySession()
            fragment.searchViewModel.resetSearchState()
        } else {
            fragment.searchViewModel.clearSearchMap()
            fragment.searchViewModel.search(searchInput.value.text)
        }
    }
}
