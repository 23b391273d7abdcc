/*
 * Wraps another uncaught-exception handler: on a crash it records a kotlin_crash marker and the
 * exception through CrashUtils, then passes the crash to the wrapped handler. The marker carries
 * the session feedback id only when isUploadLogsWhenCrash is true. An Exception thrown while
 * recording is logged and reported, and it does not replace the original crash.
 */
package com.daltadex.teams.crashreporting

import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.CrashUtils

class CrashlyticsHandler(private val defaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler, private val crashUtils: CrashUtils) : Thread.UncaughtExceptionHandler {
    var isUploadLogsWhenCrash: Boolean = false

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        try {
            if (isUploadLogsWhenCrash) {
                TeamsLogger.debug("FEEDBACK_TAG", "Add kotlin_crash to SharedPreference with feedbackId: " + CrashUtils.sessionFeedbackId)
                crashUtils.createCustomCrashKeyInPreference("kotlin_crash", CrashUtils.sessionFeedbackId)
            } else {
                TeamsLogger.debug("FEEDBACK_TAG", "Add kotlin_crash to SharedPreference for telemetry only without feedbackId")
                crashUtils.createCustomCrashKeyInPreference("kotlin_crash")
            }
            crashUtils.saveExceptionToPreference(ex)
        } catch (e: Exception) {
            TeamsLogger.error("FEEDBACK_TAG", e, "Failed to capture uncaught exception. error: " + e.message + " ")
            CrashlyticsLogUtils.logException(e, "Failed to capture uncaught exception.")
        }
        // Reached after recording, whether it succeeded or failed with a caught Exception, so the
        // wrapped handler still receives the original crash.
        defaultUncaughtExceptionHandler.uncaughtException(thread, ex)
    }

}
