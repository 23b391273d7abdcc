/*
 * Adapts a remove callback that takes a contact to one that takes an id, always reporting the
 * contact captured at construction.
 */
package com.daltadex.teams.ui.voicemails.forward

import com.daltadex.scf.commonhead.models.VoicemailRecordingContact
import java.util.UUID

internal class RemoveRecipientAction(
    private val onRemoveRecipientsClickAction: (VoicemailRecordingContact) -> Unit,
    private val recipient: VoicemailRecordingContact
) : (UUID) -> Unit {
    /**
     * The id passed in is not used.
     */
    override fun invoke(id: UUID) = onRemoveRecipientsClickAction(recipient)
}
