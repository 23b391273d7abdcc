/*
 * Asks the user how to reduce the size of a staged file before sending it. The dialog lists
 * compression levels from a string array with nothing preselected, and both buttons stay disabled
 * until a level is tapped. Either button reports the chosen level and the attachment to
 * CompressionOptionEvent, the negative button with ASK and the positive one with ALWAYS.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.CompressionLevel
import com.daltadex.teams.appshared.settings.SendReducedFileSizeOptions
import com.daltadex.teams.ui.messages.CompressionOptionEvent

class CompressionOptionDialog(
    private val compressionOptionEvent: CompressionOptionEvent,
    val attachment: StagedFile,
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var alertDialog: AlertDialog? = null
        val activity = activity
        if (activity != null) {
            // Stays UNSPECIFIED until a choice is made; the tapped item index is turned into a
            // level by getCompressionLevel.
            var selected: CompressionLevel = CompressionLevel.UNSPECIFIED
            val builder = AlertDialog.Builder(activity, R.style.WebexAlertDialog)
            builder.setTitle(R.string.compress_files_ask_summary)
                .setSingleChoiceItems(R.array.file_compression_popup_options, -1) { _, which ->
                    selected = CompressionLevel.getCompressionLevel(which.toLong())
                    // alertDialog is read when the tap happens, after it has been assigned below,
                    // so this lambda can enable the buttons.
                    setupDialogButtons(alertDialog, which != -1)
                }.setNegativeButton(R.string.send_reduced_file_size_just_once) { _, _ ->
                    compressionOptionEvent.onCompressionOptionSelection(SendReducedFileSizeOptions.ASK, selected, attachment)
                }.setPositiveButton(R.string.send_reduced_file_size_always) { _, _ ->
                    compressionOptionEvent.onCompressionOptionSelection(SendReducedFileSizeOptions.ALWAYS, selected, attachment)
                }

            alertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(false)

            // AlertDialog buttons exist only once the dialog is shown, so they are disabled here
            // rather than right after create.
            alertDialog.setOnShowListener {
                setupDialogButtons(alertDialog, false)
            }

            return alertDialog
        }

        throw IllegalStateException("Activity cannot be null for dialog boxes")
    }

    private fun setupDialogButtons(alertDialog: AlertDialog?, isEnabled: Boolean) {
        alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = isEnabled
        alertDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.isEnabled = isEnabled
    }
}
