/*
 * Handles a failed Send Logs upload. On the UI thread it hides the progress bar. If the shared
 * upload flag is set, it clears the flag, re-enables the row and, when the screen is resumed,
 * shows an alert. Failure telemetry is then sent from the caller's thread.
 */
package com.daltadex.teams.ui.settings

import android.app.Activity
import android.view.View
import androidx.lifecycle.Lifecycle
import com.daltadex.teams.databinding.ListItemSettingsStandardMenuItemBinding
import com.daltadex.teams.logging.TeamsLogger

class SendLogsFailureCallback(
    private val activity: Activity,
    private val feedbackId: String,
    private val binding: ListItemSettingsStandardMenuItemBinding,
    private val adapter: SettingsDrawerAdapter
) : (String, Exception?) -> Unit {
    override fun invoke(message: String, cause: Exception?) {
        activity.runOnUiThread {
            binding.progressBar.visibility = View.GONE
            // Checking and clearing the shared flag means the reset runs at most once per flagged
            // upload. If the flag is already false, only the progress bar is hidden.
            if (FeedbackHelper.fileUploadInProgress) {
                FeedbackHelper.fileUploadInProgress = false
                binding.settingBackground.isEnabled = true
                TeamsLogger.debug("FEEDBACK_TAG", "Send Logs with ID:$feedbackId failed.")
                // The alert is shown only while the adapter's lifecycle is RESUMED, so no dialog
                // is attempted in other states.
                if (Lifecycle.State.RESUMED == adapter.adapterLifecycleOwner.lifecycle.currentState) {
                    FeedbackHelper.showWebLoadFailedAlertDialog(
                        adapter.context,
                        com.daltadex.teams.R.string.failed_uploading_logs_message,
                        null
                    )
                }
            }
        }

        // Sent outside the posted block, whatever the flag was. With a null cause, the info field
        // becomes the text "null".
        FeedbackHelper.sendTelemetryReport(
            "mobile_android_feedback_diag",
            actor = "user",
            action = "upload_log",
            destination = "control_hub",
            feedbackId = feedbackId,
            result = "failed",
            info = cause?.message.toString()
        )
    }
}
