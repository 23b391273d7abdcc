package com.daltadex.teams.ui.voicemails.forward

import androidx.recyclerview.widget.DiffUtil
import com.daltadex.scf.commonhead.models.VoicemailRecordingContact

/**
 * A recipient is the same item when its contact id matches, and unchanged when all fields match.
 */
class VoicemailContactDiffCallback : DiffUtil.ItemCallback<VoicemailRecordingContact>() {
    override fun areItemsTheSame(oldItem: VoicemailRecordingContact, newItem: VoicemailRecordingContact): Boolean =
        oldItem.contactId == newItem.contactId

    override fun areContentsTheSame(oldItem: VoicemailRecordingContact, newItem: VoicemailRecordingContact): Boolean =
        oldItem == newItem
}
