/*
 * Handles a successful feedback log upload. It writes a debug log, then sends one telemetry report
 * marking success and one carrying the elapsed time.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.teams.logging.TeamsLogger

class FeedbackUploadSuccessCallback(
    private val feedbackId: String,
    private val startTime: Long
) : () -> Unit {
    override fun invoke() {
        TeamsLogger.debug("FEEDBACK_TAG", "Successfully uploaded log")

        FeedbackHelper.sendTelemetryReport(
            "mobile_android_feedback_diag",
            actor = "user",
            action = "upload_log",
            feedbackId = feedbackId,
            result = "succeeded"
        )

        // Elapsed milliseconds since startTime, sent as the result string in the same shape the
        // upload failure path uses.
        FeedbackHelper.sendTelemetryReport(
            "mobile_android_feedback_diag",
            actor = "client",
            action = "upload_log",
            type = "performance",
            feedbackId = feedbackId,
            result = (System.currentTimeMillis() - startTime).toString()
        )
    }
}
