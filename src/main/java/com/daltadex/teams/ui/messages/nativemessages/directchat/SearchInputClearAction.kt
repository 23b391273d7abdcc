/*
 * Clears the participant search field. An empty search is sent to the view model only when the
 * field held text, so clearing an already empty field triggers no extra query.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class SearchInputClearAction(
    private val searchInput: MutableState<TextFieldValue>,
    private val fragment: SearchMeetingParticipantsFragment
) : () -> Unit {

    override fun invoke() {
        if (searchInput.value.text != "") {
            fragment.searchMeetingParticipantsViewModel.searchParticipants("")
        }
        searchInput.value = TextFieldValue("")
    }
}
