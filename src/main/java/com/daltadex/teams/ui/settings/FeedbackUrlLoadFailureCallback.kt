/*
 * Handles a failure to load the feedback URL. It sends a failure telemetry report, logs an error,
 * and shows an alert dialog with the load-failed message.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.teams.logging.TeamsLogger

class FeedbackUrlLoadFailureCallback(
    private val feedbackId: String,
    private val adapter: SettingsDrawerAdapter
) : () -> Unit {
    override fun invoke() {
        FeedbackHelper.sendTelemetryReport(
            "mobile_android_feedback_diag",
            actor = "user",
            action = "attempt_send",
            destination = "feedback_url",
            feedbackId = feedbackId,
            result = "failed",
            info = "Could not load feedback URL"
        )
        TeamsLogger.error("FEEDBACK_TAG", null, "Could not load feedback URL")
        // Only the dialog is posted to the UI thread, so it is shown there whatever thread invokes
        // the callback. The telemetry and log calls run on the caller's thread.
        adapter.activity.runOnUiThread {
            FeedbackHelper.showWebLoadFailedAlertDialog(
                adapter.context,
                com.daltadex.teams.R.string.send_feedback_load_url_failed_message,
                null
            )
        }
    }
}
