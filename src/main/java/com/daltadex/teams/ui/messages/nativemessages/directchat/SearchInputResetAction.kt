/*
 * Fully resets participant search. It drops focus from the field, sends an empty search only if
 * text was present, empties the field, and then asks the view model to reset its search state.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue

internal class SearchInputResetAction(
    private val focusManager: FocusManager,
    private val searchInput: MutableState<TextFieldValue>,
    private val fragment: SearchMeetingParticipantsFragment
) : () -> Unit {

    override fun invoke() {
        focusManager.clearFocus()
        if (searchInput.value.text != "") {
            fragment.searchMeetingParticipantsViewModel.searchParticipants("")
        }
        searchInput.value = TextFieldValue("")
        fragment.searchMeetingParticipantsViewModel.resetSearchState()
    }
}
