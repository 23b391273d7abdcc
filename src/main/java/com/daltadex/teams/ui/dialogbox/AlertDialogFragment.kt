/*
 * Shows an alert dialog with a title, a message and an OK button that only closes it. newInstance
 * sets the text in fields, which do not survive recreation on their own. For that reason
 * onSaveInstanceState stores them and onCreateDialog restores them before building the dialog. A
 * missing key keeps the current value.
 */
package com.daltadex.teams.ui.dialogbox

import android.app.Dialog
import android.os.Bundle
import com.daltadex.teams.R
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment

class AlertDialogFragment : TeamsDialogFragment() {

    private var title = ""

    private var message = ""

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putString(ALERT_TITLE, title)
            putString(ALERT_MESSAGE, message)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // On first creation the bundle is null, so the values set by newInstance stay.
        title = savedInstanceState?.getString(ALERT_TITLE) ?: title
        message = savedInstanceState?.getString(ALERT_MESSAGE) ?: message
        return WebexAlertDialog.Builder(requireActivity())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(resources.getString(R.string.ok)) { _, _ -> }
            .create()
    }

    companion object {
        private const val ALERT_TITLE = "title"
        private const val ALERT_MESSAGE = "message"

        const val DIALOG_TAG = "alertdialog"

        fun newInstance(title: String, message: String) = AlertDialogFragment().apply {
            this.title = title
            this.message = message
        }
    }
}
