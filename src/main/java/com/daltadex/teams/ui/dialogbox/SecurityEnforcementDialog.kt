/*
 * Builds an alert dialog whose title, message and buttons depend on a round number kept in the
 * fragment's arguments. newInstance stores the number, and onCreateDialog reads it through
 * securityEnforcementCheckNum when the dialog is built. Round 1 uses the first texts, rounds above
 * 2 use the final texts, and every other value uses the second texts. Every round adds a button
 * that opens the system settings screen.
 */
package com.daltadex.teams.ui.dialogbox

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings

import com.daltadex.teams.R
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import com.daltadex.teams.util.startActivitySafely

class SecurityEnforcementDialog : TeamsDialogFragment() {

    /**
     * Selects which round of the security enforcement dialog is shown. Read from the arguments, so
     * a recreated dialog shows the same round.
     */
    private val securityEnforcementCheckNum: Long
        get() = arguments?.getLong(CHECK_NUM) ?: 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val dialogBuilder =
            WebexAlertDialog.Builder(context)
        // Any value above 2 (for example 3 or 10) selects the final round, and this check runs
        // first, so those values never reach the other branches.
        if (securityEnforcementCheckNum > 2) {
            // final dialog, which cannot be cancelled
            isCancelable = false
            dialogBuilder.setTitle(R.string.security_enforcement_dialog_final_title)
                .setMessage(R.string.security_enforcement_dialog_final_message)
        } else if (securityEnforcementCheckNum == 1L) {
            dialogBuilder.setTitle(R.string.security_enforcement_dialog_first_title)
                .setMessage(R.string.security_enforcement_dialog_first_message)
                .setNegativeButton(R.string.security_enforcement_dialog_remind_me_button) { _, _ ->
                    dismiss()
                }
        } else {
            dialogBuilder.setTitle(R.string.security_enforcement_dialog_second_title)
                .setMessage(R.string.security_enforcement_dialog_second_message)
                .setNegativeButton(R.string.security_enforcement_dialog_remind_me_button) { _, _ ->
                    dismiss()
                }
        }

        // The settings button is added after the branch, so every round shows it.
        dialogBuilder.setPositiveButton(R.string.security_enforcement_dialog_settings_button) { _, _ ->
            requireContext().startActivitySafely(Intent(Settings.ACTION_SETTINGS))
        }
        return dialogBuilder.create()
    }

    companion object {
        val TAG = "SECURITY_ENFORCEMENT"
        private const val CHECK_NUM = "securityEnforcementCheckNum"

        /**
         * The round number is kept in the new instance's arguments and read when the dialog is
         * built.
         */
        fun newInstance(securityEnforcementCheckNum: Long): SecurityEnforcementDialog {
            val dialog = SecurityEnforcementDialog()
            // The value is stored as a Long to match the getter's getLong read.
            dialog.arguments = Bundle().apply { putLong(CHECK_NUM, securityEnforcementCheckNum) }
            return dialog
        }
    }
}
