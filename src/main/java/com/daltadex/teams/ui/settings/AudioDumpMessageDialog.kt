/*
 * Shows a dialog whose title and message come from the Koin-injected MobileDebugViewModel. Its
 * only button, labelled OK, has an empty handler, so pressing it just closes the dialog. The
 * companion object supplies a new-instance factory and a name constant.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import android.app.Dialog
import android.os.Bundle
import org.koin.android.ext.android.inject

class AudioDumpMessageDialog: TeamsDialogFragment() {

    companion object {
        const val AUDIO_DUMP_MESSAGE_DIALOG = "AudioDumpMessageDialog"
        fun newInstance(): AudioDumpMessageDialog {
            return AudioDumpMessageDialog()
        }
    }

    private val mobileDebugViewModel: MobileDebugViewModel by inject()
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // getDialogItems may return null, and the title and message are then passed as null.
        val dialogItems = mobileDebugViewModel.getDialogItems()
        return WebexAlertDialog.Builder(requireContext())
            .setTitle(dialogItems?.title)
            .setMessage(dialogItems?.message)
            .setNegativeButton(android.R.string.ok) { _, _ -> }
            .create()
    }
}
