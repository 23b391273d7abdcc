/*
 * Handles a contact picked from the search results: it passes the contact on, then empties the
 * query and clears the results.
 */
package com.daltadex.teams.ui.voicemails.forward

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.scf.commonhead.models.VoicemailRecordingContact

internal class SearchRecipientSelectedAction(
    private val onRecipientSelected: (VoicemailRecordingContact) -> Unit,
    private val query: MutableState<TextFieldValue>,
    private val viewModel: VoicemailSearchViewModel
) : (VoicemailRecordingContact) -> Unit {
    override fun invoke(contact: VoicemailRecordingContact) {
        // The selection is reported before the reset, so the callback runs while the query still
        // holds the text that found this contact.
        onRecipientSelected(contact)
        query.value = TextFieldValue("")
        viewModel.clearSearch()
    }
}
