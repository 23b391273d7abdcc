/*
 * Shows a plain alert with the OS deprecation warning title and message and a single OK button.
 */
package com.daltadex.teams.ui.dialogbox

import android.app.Dialog
import android.os.Bundle
import com.daltadex.teams.R
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment

class OSDeprecationWarningDialog : TeamsDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.os_deprecation_warning_dialog_title)
            .setMessage(R.string.os_deprecation_warning_dialog_message)
            .setPositiveButton(android.R.string.ok) { _, _ -> }
            .create()
    }
}
