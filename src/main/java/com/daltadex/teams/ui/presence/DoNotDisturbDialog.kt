/*
 * Shows a one-button alert built from the dnd_change_disabled title and message strings. The
 * static show builds the dialog, displays it and then labels its positive button. It never creates
 * a DoNotDisturbDialog instance.
 */
package com.daltadex.teams.ui.presence

import android.content.Context
import android.content.DialogInterface
import com.daltadex.teams.R
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment

class DoNotDisturbDialog : TeamsDialogFragment() {

    companion object {
        fun show(context: Context) {
            val alert = WebexAlertDialog.Builder(context)
                .setTitle(R.string.dnd_change_disabled_title)
                .setMessage(R.string.dnd_change_disabled_message)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
            // Buttons only exist once the dialog has been shown
            alert.show()
            // getButton may return null, and the safe call then skips the label. Otherwise the
            // button's content description is set to the same OK text for accessibility services.
            alert.getButton(DialogInterface.BUTTON_POSITIVE)?.contentDescription = context.getString(R.string.ok)
        }
    }
}
