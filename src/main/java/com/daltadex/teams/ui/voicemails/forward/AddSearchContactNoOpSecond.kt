/*
 * A second contact callback that accepts any contact and does nothing with it.
 */
package com.daltadex.teams.ui.voicemails.forward

import com.daltadex.scf.commonhead.models.VoicemailRecordingContact

internal object AddSearchContactNoOpSecond : (VoicemailRecordingContact) -> Unit {
    override fun invoke(contact: VoicemailRecordingContact) = Unit
}
