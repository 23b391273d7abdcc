/*
 * Transparent progress dialog whose view is the voicemail sending layout. onCreateView inflates
 * the view binding without attaching it to the container, keeps the binding in a field and returns
 * its root as the dialog's content.
 */
package com.daltadex.teams.ui.voicemails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.daltadex.teams.databinding.VoicemailSendingDialogBinding
import com.daltadex.teams.ui.contacts.TransparentProgressDialog

class VoicemailSendingProgressDialog : TransparentProgressDialog() {

    private lateinit var binding: VoicemailSendingDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VoicemailSendingDialogBinding.inflate(inflater, container, false)
        return binding.root
    }
}
