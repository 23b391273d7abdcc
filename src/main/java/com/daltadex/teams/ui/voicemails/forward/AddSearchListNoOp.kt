/*
 * A list callback that accepts any list of contacts and does nothing with it.
 */
package com.daltadex.teams.ui.voicemails.forward

import com.daltadex.scf.commonhead.models.VoicemailRecordingContact

internal object AddSearchListNoOp : (List<VoicemailRecordingContact>) -> Unit {
    override fun invoke(contacts: List<VoicemailRecordingContact>) = Unit
}
