/*
 * Clears the search field and the fragment's search input and ends the telemetry session, then
 * leaves search by dismissing the dialog when isSearchAndJoinWithDialog is set, or by navigating
 * up otherwise.
 */
package com.daltadex.teams.ui.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.daltadex.teams.appshared.telemetry.SearchTelemetryUtils

internal class SearchInputClearAndExitHandler(
    private val searchInput: MutableState<TextFieldValue>,
    private val fragment: SearchFragment,
    private val isSearchAndJoinWithDialog: Boolean
) : Function0<Unit> {
    override fun invoke() {
        searchInput.value = TextFieldValue("")
        fragment.clearSearchInput()
        SearchTelemetryUtils.endSearchTelemetrySession()
        if (isSearchAndJoinWithDialog) {
            fragment.dismiss()
        } else {
            fragment.handleNavigateUp()
        }
    }
}
