/*
 * Reacts to the result of crash-report processing by logging and marking the feedback view model
 * as started from a crash.
 */
package com.daltadex.teams

import com.daltadex.teams.logging.TeamsLogger

internal class ProcessCrashReportListener(
    private val application: TeamsApplication
) : (Boolean) -> Unit {

    override fun invoke(processed: Boolean) {
        // A false result is ignored entirely.
        if (processed) {
            TeamsLogger.info("FEEDBACK_TAG", "processCrashReport completed, setStartFromCrash feedbackViewModel = ${application.feedbackViewModel}")
            // Skipped when feedbackViewModel is null.
            application.feedbackViewModel?.setStartFromCrash(true)
        }
    }
}
