/*
 * Handles a failed feedback log upload. It logs the error and sends two telemetry reports. The
 * first records the failure with formatted exception details and the browser version from the
 * adapter's context. The second records how long the upload took.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.BrowserUtils

class FeedbackUploadFailureCallback(
    private val adapter: SettingsDrawerAdapter,
    private val feedbackId: String,
    private val startTime: Long
) : (String, Exception?) -> Unit {
    override fun invoke(message: String, cause: Exception?) {

        TeamsLogger.error(
            "FEEDBACK_TAG",
            null,
            "Failed to upload logs, fall back to email submission"
        )
        FeedbackHelper.sendTelemetryReport(
            "mobile_android_feedback_diag",
            actor = "user",
            action = "upload_log",
            feedbackId = feedbackId,
            result = "failed",
            info = "Failed to upload logs, fall back to email submission",
            exception = FeedbackHelper.formatTelemetryExceptionInfo(cause),
            browserVersion = BrowserUtils.getBrowserVersion(context = adapter.context)
        )

        // Performance report whose result is the elapsed milliseconds since startTime, as text.
        // For example, startTime 1000 and a current time of 3500 give "2500".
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
