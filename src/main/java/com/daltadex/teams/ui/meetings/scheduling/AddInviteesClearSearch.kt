/*
 * Resets the invitee search when invoked: it empties the shared query text held in Compose state,
 * then asks the search view model to drop its results and its search state.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.teams.ui.search.SearchViewModel
import kotlin.jvm.internal.Lambda

private class AddInviteesClearSearch(private val query: MutableState<TextFieldValue>, private val searchPeopleViewModel: SearchViewModel) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        query.value = TextFieldValue("")
        searchPeopleViewModel.clearSearchResult()
        searchPeopleViewModel.resetSearchState()
    }
}
