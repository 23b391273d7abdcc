/*
 * Shows a security alert that the user cannot cancel, asking for a secure screen lock. Its single
 * button opens the device settings screen, and the button is tinted with the accent color once the
 * dialog appears.
 */
package com.daltadex.teams.ui.dialogbox

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.daltadex.teams.R
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import com.daltadex.teams.util.startActivitySafely

/**
 * Asks the user to set a secure screen lock as required by MDM security policies and
 * offers to open the system settings.
 */
class MDMLockScreenEnforcementDialog : TeamsDialogFragment() {

    companion object {
        val TAG = "LOCK_SCREEN_ENFORCEMENT_FOR_MDM_SUPPORT"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // the user can't dismiss the dialog
        isCancelable = false
        val dialog = WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.security_enforcement_dialog_final_title)
            .setMessage(R.string.security_enforcement_dialog_final_message)
            .setPositiveButton(R.string.security_enforcement_dialog_settings_button) { _, _ ->
                requireContext().startActivitySafely(
                    Intent(Settings.ACTION_SETTINGS)
                )
            }
            .create()

        // An alert dialog creates its button views only when it is shown, so the tint is applied
        // in the show listener and not right after create.
        dialog.setOnShowListener {
            dialog.getButton(Dialog.BUTTON_POSITIVE)
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.teamsColorAccent
                    )
                )
        }

        return dialog
    }
}
