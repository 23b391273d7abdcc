/*
 * Builds a non-cancelable alert reporting a finished audio dump, taking its message from the
 * injected MobileDebugViewModel. The same view model decides whether a record-again button
 * appears; that button starts another dump, while OK only closes the dialog.
 */
package com.daltadex.teams.ui.settings

import android.app.Dialog
import android.os.Bundle
import com.daltadex.teams.R
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import org.koin.android.ext.android.inject

class AudioDumpSuccessDialog : TeamsDialogFragment() {

    /**
     * Resolved lazily through Koin on first access, which happens inside onCreateDialog.
     */
    private val mobileDebugViewModel by inject<MobileDebugViewModel>()

    companion object {
        const val AUDIO_DUMP_SUCCESS_DIALOG = "AudioDumpSuccessDialog"

        fun newInstance(): AudioDumpSuccessDialog {
            return AudioDumpSuccessDialog()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val alertDialogBuilder = WebexAlertDialog.Builder(requireContext())
        // gotoMetrics refers to the same builder object as alertDialogBuilder, so the optional
        // button below and the chained calls after it configure one dialog.
        var gotoMetrics = alertDialogBuilder

        // The record-again button is added only when the view model allows a new dump; otherwise
        // OK is the only button.
        if (mobileDebugViewModel.canStartAudioDump()) {
            gotoMetrics.setPositiveButton(R.string.record_audio_dump_success_alert_record_again_button) { _, _ ->
                mobileDebugViewModel.startAudioDump()
            }
        }

        val builder = gotoMetrics
            .setTitle(R.string.record_audio_dump_success_alert_title)
            .setMessage(mobileDebugViewModel.getAudioDumpSuccessMessage())
            .setCancelable(false) // avoid cancel when click outside
            .setNegativeButton(android.R.string.ok) { _, _ -> }

        val audioDumpSuccessAlertDialog = builder.create()
        // Set on the created dialog as well, so a touch outside its window does not dismiss it.
        audioDumpSuccessAlertDialog.setCanceledOnTouchOutside(false)
        return audioDumpSuccessAlertDialog
    }
}
