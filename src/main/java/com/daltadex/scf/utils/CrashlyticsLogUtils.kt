package com.daltadex.scf.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Sends non-fatal reports and breadcrumbs to Crashlytics. Does nothing while Firebase has not been
 * set up in this process.
 */
object CrashlyticsLogUtils {

    fun logException(throwable: Throwable, message: String? = null) {
        crashlytics()?.let { crashlytics ->
            message?.let { crashlytics.log(it) }
            crashlytics.recordException(throwable)
        }
    }

    /**
     * Reported as a non-fatal exception carrying the message.
     */
    fun logExceptionMessage(message: String) {
        crashlytics()?.recordException(Exception(message))
    }

    fun logMessage(message: String) {
        crashlytics()?.log(message)
    }

    private fun crashlytics(): FirebaseCrashlytics? = try {
        FirebaseCrashlytics.getInstance()
    } catch (e: IllegalStateException) {
        null
    }
}
