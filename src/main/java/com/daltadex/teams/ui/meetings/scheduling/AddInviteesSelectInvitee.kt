/*
 * Handles picking an invitee from search: it reports the choice to the caller first, then clears
 * the search results and search state and empties the query field, so the next search starts from
 * a blank field.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.ui.search.SearchViewModel
import kotlin.jvm.internal.Lambda

private class AddInviteesSelectInvitee(private val onInviteeSelected: (MeetingInvitee) -> Unit, private val searchPeopleViewModel: SearchViewModel, private val query: MutableState<TextFieldValue>) : Lambda<Unit>(1), Function1<MeetingInvitee, Unit> {
    override fun invoke(it: MeetingInvitee) {
        onInviteeSelected(it)
        searchPeopleViewModel.clearSearchResult()
        searchPeopleViewModel.resetSearchState()
        query.value = TextFieldValue("")
    }
}
