/*
 * Clears the search field and the fragment's search input and ends the telemetry session without
 * leaving search.
 */
package com.daltadex.teams.ui.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.daltadex.teams.appshared.telemetry.SearchTelemetryUtils

internal class SearchInputClearHandler(
    private val searchInput: MutableState<TextFieldValue>,
    private val fragment: SearchFragment
) : Function0<Unit> {
    override fun invoke() {
        searchInput.value = TextFieldValue("")
        fragment.clearSearchInput()
        SearchTelemetryUtils.endSearchTelemetrySession()
        // Drops the saved "searchString" argument; nothing happens when the fragment has no
        // arguments bundle.
        fragment.arguments?.remove("searchString")
    }
}
