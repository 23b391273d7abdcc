/*
 * Draws one row of the search-results lazy list by looking up the contact at the given index,
 * loading its avatar and showing it in search mode with a select callback. The scope and flags
 * fields are not read in drawing.
 */
package com.daltadex.teams.ui.voicemails.forward

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.VoicemailRecordingContact
import com.daltadex.teams.ui.avatars.AvatarViewModel

class SearchResultsItemContent(
    private val items: List<*>,
    private val avatarViewModel: AvatarViewModel,
    private val onVoicemailContactSelected: (VoicemailRecordingContact) -> Unit,
    private val dirtyFlags: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val contact = item as VoicemailRecordingContact
        val data = getVoicemailContactAvatar(avatarViewModel, contact)

        // Keying the row by contact id keeps each row's composition state tied to its contact when
        // results change.
        androidx.compose.runtime.key(contact.contactId) {
            VoicemailRecordingContact(
                contact = contact,
                avatar = data,
                onVoicemailContactSelected = onVoicemailContactSelected,
                isSearch = true
            )
        }
    }
}
