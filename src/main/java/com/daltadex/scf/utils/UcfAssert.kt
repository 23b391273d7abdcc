package com.daltadex.scf.utils

import com.daltadex.teams.logging.TeamsLogger

private const val TAG = "UcfAssert"

/**
 * Soft assertions: a failed check is logged and reported to Crashlytics, and execution goes on.
 */
object UcfAssert {

    fun assert(condition: Boolean, message: String) {
        if (!condition) {
            TeamsLogger.error(TAG, null, "Assertion failed: $message")
            CrashlyticsLogUtils.logExceptionMessage("Assertion failed: $message")
        }
    }

    fun assert_(condition: Boolean, errorMessage: String) = assert(condition, errorMessage)

    /**
     * Records a caught exception.
     */
    fun record(throwable: Throwable, message: String) {
        TeamsLogger.error(TAG, throwable, message)
        CrashlyticsLogUtils.logException(throwable, message)
    }
}
