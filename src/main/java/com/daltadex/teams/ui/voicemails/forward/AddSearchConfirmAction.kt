/*
 * Wraps a confirm callback as a no-argument function that reports the recipient list given at
 * construction.
 */
package com.daltadex.teams.ui.voicemails.forward

import com.daltadex.scf.commonhead.models.VoicemailRecordingContact

internal class AddSearchConfirmAction(
    private val onAddedButtonClicked: (List<VoicemailRecordingContact>) -> Unit,
    private val current: List<VoicemailRecordingContact>
) : () -> Unit {
    override fun invoke() = onAddedButtonClicked(current)
}
