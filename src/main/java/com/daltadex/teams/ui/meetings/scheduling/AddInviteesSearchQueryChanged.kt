/*
 * Reacts to edits of the invitee search field: a change in text clears earlier results and, if the
 * new text is not blank, starts a people-and-bots search.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.search.SearchViewModel
import kotlin.jvm.internal.Lambda

private class AddInviteesSearchQueryChanged(private val query: MutableState<TextFieldValue>, private val searchPeopleViewModel: SearchViewModel) : Lambda<Unit>(1), Function1<TextFieldValue, Unit> {
    override fun invoke(it: TextFieldValue) {
        // Only the text is compared, so a cursor or selection move skips the reset but still
        // updates the stored value below.
        if (it.text != query.value.text) {
            searchPeopleViewModel.clearSearchResult()
            searchPeopleViewModel.resetSearchState()
            if (it.text.isNotEmptyOrBlank()) {
                searchPeopleViewModel.searchPeopleAndBots(it.text, true)
            }
        }
        query.value = it
    }
}
