/*
 * Draws one row of the added-recipients lazy list by looking up the item at the given index,
 * loading its avatar and showing it with a remove action bound to that contact. The scope argument
 * is not read.
 */
package com.daltadex.teams.ui.voicemails.forward

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.VoicemailRecordingContact
import com.daltadex.teams.ui.avatars.AvatarViewModel

class AddedRecipientsItemContent(
    private val items: List<*>,
    private val avatarViewModel: AvatarViewModel,
    private val onRemoveRecipientsClickAction: (VoicemailRecordingContact) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // The cast throws if the list holds anything other than a contact, and an index outside
        // the list throws before this line.
        val contact = item as VoicemailRecordingContact
        val data = getVoicemailContactAvatar(avatarViewModel, contact)

        // Keying the row by contact id ties its composition state to the contact, not to its
        // position, so removals do not shift state onto other rows.
        androidx.compose.runtime.key(contact.contactId) {
            VoicemailRecordingContact(
                contact = contact,
                avatar = data,
                onRemoveRecipientsClickAction = RemoveRecipientAction(onRemoveRecipientsClickAction, contact)
            )
        }
    }
}
