/*
 * Handles a chosen room: it passes the invitee to the caller's callback, then clears the search
 * result, the search state and the query text.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.ui.search.SearchViewModel

internal class AddRoomRoomSelectedHandler(
    private val onRoomSelected: (MeetingInvitee) -> Unit,
    private val searchViewModel: SearchViewModel,
    private val query: MutableState<TextFieldValue>,
) : Function1<MeetingInvitee, Unit> {
    override fun invoke(invitee: MeetingInvitee) {
        // The callback runs before the reset, so the search results are still present while it
        // runs.
        onRoomSelected(invitee)
        searchViewModel.clearSearchResult()
        searchViewModel.resetSearchState()
        query.value = TextFieldValue("")
    }
}
