/*
 * Handles a successful Send Logs upload. On the UI thread it hides the progress bar. If the shared
 * upload flag is set, it clears the flag, re-enables the row, copies the feedback ID to the
 * clipboard, shows it in a long toast, and shows a confirmation dialog while the screen is
 * resumed. Success telemetry is sent afterwards from the caller's thread.
 */
package com.daltadex.teams.ui.settings

import android.app.Activity
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.ListItemSettingsStandardMenuItemBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.UIUtils

class SendLogsSuccessCallback(
    private val activity: Activity,
    private val feedbackId: String,
    private val binding: ListItemSettingsStandardMenuItemBinding,
    private val adapter: SettingsDrawerAdapter
) : () -> Unit {

    override fun invoke() {
        activity.runOnUiThread {
            binding.progressBar.visibility = View.GONE
            // Checking and clearing the flag ensures the copy, toast and dialog happen at most
            // once per flagged upload.
            if (FeedbackHelper.fileUploadInProgress) {
                FeedbackHelper.fileUploadInProgress = false
                binding.settingBackground.isEnabled = true
                TeamsLogger.debug("FEEDBACK_TAG", "Send Logs with ID:$feedbackId succeeded.")
                UIUtils.copyToClipboard(adapter.context, feedbackId, "FEEDBACK_ID")
                // The toast joins the copied-content string with the ID. For example, ID "abc"
                // gives the content-copied text followed by ", feedback id:abc".
                Toaster.showLong(
                    adapter.context,
                    adapter.context.getString(R.string.content_copied) +
                        ", feedback id:" +
                        feedbackId
                )
                val lifecycleOwner: LifecycleOwner = adapter.adapterLifecycleOwner
                val builder = WebexAlertDialog.Builder(adapter.context)
                builder.setMessage(adapter.resources.getText(R.string.send_logs_successfully))
                    .setPositiveButton(android.R.string.ok, null)
                // The builder is always prepared, but the dialog is shown only in the RESUMED
                // state. Otherwise the toast is the only visible confirmation.
                if (Lifecycle.State.RESUMED == lifecycleOwner.lifecycle.currentState) {
                    builder.create().show()
                }
            }
        }

        // Sent outside the posted block, so success is reported even when the flag was already
        // clear.
        FeedbackHelper.sendTelemetryReport(
            "mobile_android_feedback_diag",
            actor = "user",
            action = "upload_log",
            destination = "control_hub",
            feedbackId = feedbackId,
            result = "succeeded"
        )
    }
}
