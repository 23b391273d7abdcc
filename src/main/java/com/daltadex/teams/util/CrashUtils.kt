/*
 * Tracks crash-related state for the running process and, on the next launch, works out whether
 * the previous session crashed and queues its logs for upload. Custom keys and breadcrumbs go to
 * Crashlytics when it is enabled, and always to a breadcrumb file for this process id. Lasting
 * markers are kept in encrypted shared preferences. At startup, processCrashReport checks the
 * Kotlin crash marker and then the exit-info telemetry, and stores the feedback id to upload under
 * a pending key. It then records this process id and session feedback id for the next launch.
 * processPendingUploadLogs later uses up that pending key, subject to the daily quota in
 * shouldUploadLogs.
 */
package com.daltadex.teams.util

import android.content.Context
import android.content.SharedPreferences
import android.os.Process

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.appshared.utils.FeedbackId
import com.daltadex.teams.appshared.utils.compressAndEncode
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.telemetry.AppExitInfoStatsTelemetry
import com.daltadex.teams.ui.settings.FeedbackHelper
import com.daltadex.teams.ui.settings.PerUserSettings

import java.io.FileNotFoundException
import java.time.Duration
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * CrashUtils handles the logging of exceptions and detecting uploading Error logs.
 */
open class CrashUtils(
    context: Context,
    private val deferredActions: DeferredActions
) {

    /**
     * The log is keyed by the files directory and the current pid. On the next launch,
     * detectPreviousKotlinCrash finds the old file through the pid saved under
     * PREVIOUS_PROCESS_ID.
     */
    private val breadcrumbLog: BreadcrumbLogger
    private val crashPreferences: SharedPreferences
    /**
     * processCrashReport sets this to true when either crash check succeeds. No code here sets it
     * back to false.
     */
    var startFromCrash = false

    init {
        breadcrumbLog = BreadcrumbLogger(context.filesDir.absolutePath, Process.myPid())
        // All markers, quota values and previous-session entries share this single preferences
        // store.
        crashPreferences = SharedPrefsUtils.getSharedPreferences(
            context,
            "com.cisco.wx2.android.msintune_preferences_encrypted",
            true
        )
    }

    /**
     * Read once when the object is built. Any Throwable gives "Unavailable" instead, so
     * construction cannot fail here. This value goes into the Kotlin crash telemetry.
     */
    private val browserVersion: String =
        try {
            BrowserUtils.getBrowserVersion(context)
        } catch (e: Throwable) {
            "Unavailable"
        }

    // TELEMETRY: App in foreground/background
    fun onForeground() {
        setCrashCustomKey(FOREGROUND_KEY, true)
    }

    fun onBackground() {
        setCrashCustomKey(FOREGROUND_KEY, false)
    }

    /**
     * Sets the value for the given Crash-friendly key.
     */
    fun setCrashCustomKey(key: String, value: String) {
        // isCrashlyticsEnabled is a companion var, so switching it changes every instance. The
        // breadcrumb file is written whether or not Crashlytics is enabled.
        if (isCrashlyticsEnabled) {
            FirebaseCrashlytics.getInstance().setCustomKey(key, value)
            FirebaseCrashlytics.getInstance().log("$key = $value")
        }
        breadcrumbLog.write("$key: $value\n")
    }

    /**
     * Sets the value for the given boolean Crash-friendly key.
     */
    fun setCrashCustomKey(key: String, value: Boolean) {
        if (isCrashlyticsEnabled) {
            FirebaseCrashlytics.getInstance().setCustomKey(key, value)
            FirebaseCrashlytics.getInstance().log("$key = $value")
        }
        breadcrumbLog.write("$key: $value\n")
    }

    /**
     * Uses "FEEDBACK_TAG" as the logger tag.
     */
    fun addBreadcrumb(message: String) {
        addBreadcrumb("FEEDBACK_TAG", message)
    }

    /**
     * The tag only affects the TeamsLogger line. Crashlytics and the breadcrumb file receive only
     * the message.
     */
    fun addBreadcrumb(tag: String, message: String) {
        if (isCrashlyticsEnabled) {
            CrashlyticsLogUtils.logExceptionMessage("Breadcrumb: $message")
        }
        breadcrumbLog.write("$message\n")
        TeamsLogger.debug(tag, "Breadcrumb: $message")
    }

    /**
     * Stores a key in the crash preferences. The key does not necessarily need a value.
     */
    fun createCustomCrashKeyInPreference(key: String, value: String? = null) {
        // A null value is stored as "", so contains() still sees the key. commit() writes
        // synchronously, so the key is on disk before this method returns.
        crashPreferences.edit().putString(key, value ?: "").commit()
        TeamsLogger.debug("FEEDBACK_TAG", "CrashUtils.createKey  $key -> $value")
    }

    fun getCrashLogsUploadLimit(defaultValue: Int): Int {
        return crashPreferences.getInt(CRASH_UPLOADS_LIMIT_KEY, defaultValue)
    }

    /**
     * 0 means no upload time has been recorded yet, which shouldUploadLogs treats as "window
     * expired".
     */
    fun getCrashLogsUploadTime(): Long {
        return crashPreferences.getLong(CRASH_UPLOADS_TIME, 0)
    }

    /**
     * Runs only when an earlier processCrashReport left a pending feedback id.
     */
    fun processPendingUploadLogs(context: Context, maxUploadsLimit: Int, clientLogsUrl: String) {
        val feedbackId: String? =
            crashPreferences.getString(UPLOAD_FEEDBACK_REQUESTED, null)
        if (feedbackId != null) {
            TeamsLogger.debug(
                "FEEDBACK_TAG",
                "Kotlin crash key found $feedbackId"
            )
            checkAndUploadCrashReport(context, feedbackId, maxUploadsLimit, clientLogsUrl)
            // The pending id is removed after one attempt, whether the quota allowed the upload or
            // the upload failed. This means each request gets exactly one try.
            crashPreferences.edit().remove(UPLOAD_FEEDBACK_REQUESTED).apply()
        }
    }

    /**
     * Detects a crash of the previous session (Kotlin or native), stores the feedback id whose logs
     * should be uploaded and reports through [onComplete] whether the app started from a crash.
     */
    suspend fun processCrashReport(
        context: Context,
        settings: PerUserSettings,
        onComplete: (startFromCrash: Boolean) -> Unit
    ) {
        // Runs on the IO dispatcher because it reads files and writes preferences. onComplete is
        // therefore invoked on an IO thread, not the caller's.
        withContext(Dispatchers.IO) {
            try {
                // null means no Kotlin crash marker was found. An empty string means a crash with
                // no logs to upload: startFromCrash is set, but no upload request is stored.
                val kotlinCrashLogId = detectPreviousKotlinCrash()
                if (kotlinCrashLogId != null) {
                    TeamsLogger.info("FEEDBACK_TAG", "start from Kotlin Crash")
                    startFromCrash = true
                    if (kotlinCrashLogId.isNotEmpty()) {
                        createCustomCrashKeyInPreference(
                            UPLOAD_FEEDBACK_REQUESTED,
                            kotlinCrashLogId
                        )
                    }
                }
            } catch (e: Exception) {
                TeamsLogger.error(
                    "FEEDBACK_TAG",
                    e,
                    e.message.toString()
                )
                CrashlyticsLogUtils.logException(e)
            }
            // This is a separate try block, so a failure in Kotlin detection does not skip the
            // exit-info check.
            try {
                // send the exit info telemetry of the previous session,
                // using a random id if no previous session feedback id was stored
                val lastFeedbackId =
                    crashPreferences.getString(PREVIOUS_FEEDBACK_ID, null) ?: UUID.randomUUID().toString()
                val info = AppExitInfoStatsTelemetry(settings, deferredActions, lastFeedbackId).sendExitInfo(context)
                // first is the native-crash flag and second is an optional feedback id. If both
                // checks yield an id, this one overwrites the Kotlin id, because both use the same
                // pending key.
                if (info.first) {
                    TeamsLogger.info("FEEDBACK_TAG", "start from Native Crash")
                    startFromCrash = true
                }
                if (info.second != null) {
                    createCustomCrashKeyInPreference(UPLOAD_FEEDBACK_REQUESTED, info.second!!)
                }
            } catch (ex: Exception) {
                CrashlyticsLogUtils.logException(
                    ex,
                    "Error with sending ApplicationExitInfo exit info"
                )
                TeamsLogger.error(
                    "WebexTeams",
                    ex,
                    "Error with sending ApplicationExitInfo exit info: ${ex.message}"
                )
            }
            // With a crash detected and handled (or not), we can clear the old breadcrumb files and save this session's entries.
            BreadcrumbLogger.removeOldFiles(breadcrumbLog.directory)
            // Must run after both checks, which read PREVIOUS_PROCESS_ID and PREVIOUS_FEEDBACK_ID
            // from the prior session. Running it earlier would replace them with this session's
            // values.
            savePreviousEntries()
            onComplete.invoke(startFromCrash)
        }
    }

    /**
     * The throwable is wrapped in a new Exception before formatting. The result is commit()'s
     * success flag for the synchronous write. detectPreviousKotlinCrash reads this entry on the
     * next launch.
     */
    fun saveExceptionToPreference(it: Throwable): Boolean {
        TeamsLogger.debug("FEEDBACK_TAG", "Saving exception info to shared preference")
        return crashPreferences.edit()
            .putString(
                CRASH_EXCEPTION_INFO,
                FeedbackHelper.formatTelemetryExceptionInfo(Exception(it))
            ).commit()
    }

    @Throws(FileNotFoundException::class)
    fun detectPreviousKotlinCrash(): String? {
        // The marker key's presence signals a crash. Its value, possibly "", is the feedback id.
        val hasKotlinCrash = crashPreferences.contains(KOTLIN_CRASH_TAG)

        if (!hasKotlinCrash) {
            return null
        } else {
            TeamsLogger.debug(
                "FEEDBACK_TAG",
                "Previous crash (KOTLIN_CRASH_TAG) detected! Should send telemetry."
            )
        }

        // -1 if no pid was saved. That is the case on a first launch, before savePreviousEntries
        // has ever run.
        val pid = crashPreferences.getInt(PREVIOUS_PROCESS_ID, -1)
        val crumbString = BreadcrumbLogger.read(breadcrumbLog.directory, pid)
        // A blank breadcrumb log sends null rather than an encoded empty string.
        val compressedBreadcrumb = if (crumbString.isEmptyOrBlank()) null else crumbString.compressAndEncode()

        val incomingFeedbackId: String? = crashPreferences.getString(KOTLIN_CRASH_TAG, null)
        var exceptionInfo: String? = null
        if (crashPreferences.contains(CRASH_EXCEPTION_INFO)) {
            exceptionInfo = crashPreferences.getString(CRASH_EXCEPTION_INFO, null)
        }
        TeamsLogger.debug(
            "FEEDBACK_TAG",
            "Sending telemetry for Kotlin crash with feedbackId: \"$incomingFeedbackId\" (it is empty, if not uploading crash logs)"
        )

        // Values are captured now, but the report is only sent once services signal
        // SERVICES_INITIALIZED.
        deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
            FeedbackHelper.sendTelemetryReport(
                "mobile_android_feedback_diag",
                "client",
                "detected",
                null,
                "kotlin_crash",
                incomingFeedbackId,
                null,
                null,
                compressedBreadcrumb,
                exceptionInfo,
                browserVersion
            )
        }

        // Clearing both markers stops the next launch from reporting the same crash again. apply()
        // writes asynchronously.
        crashPreferences
            .edit()
            .remove(CRASH_EXCEPTION_INFO)
            .remove(KOTLIN_CRASH_TAG)
            .apply()

        return incomingFeedbackId
    }

    /**
     * Limits uploads per rolling day. Each allowed upload saves the current time, so the count
     * resets only 24 hours after the most recent upload. Example with max 3: the first call sees
     * time 0, stores 2 and returns true. The next calls see 2 and then 1, storing 1 and then 0.
     * The fourth call sees 0 and returns false until a day has passed.
     */
    fun shouldUploadLogs(maxCrashUploadsCount: Int): Boolean {
        val currTime = System.currentTimeMillis()
        val previousTime: Long = getCrashLogsUploadTime()
        if (previousTime == 0L || currTime - previousTime >= DAY_DURATION_IN_MILLI_SECS) {
            uploadTimeAndCount(maxCrashUploadsCount - 1, currTime)
            TeamsLogger.debug(
                "FEEDBACK_TAG",
                "CrashUpload values: maxCrashUploadsCount = $maxCrashUploadsCount, currTime = $currTime, previousTime = $previousTime"
            )
            return true
        }
        // The fallback maxCrashUploadsCount applies only if no count has been stored yet.
        val count: Int = getCrashLogsUploadLimit(maxCrashUploadsCount)
        TeamsLogger.debug(
            "FEEDBACK_TAG",
            "CrashUpload values within a day duration: count = $count, currTime = $currTime, previousTime = $previousTime"
        )
        return if (count > 0) {
            uploadTimeAndCount(count - 1, currTime)
            true
        } else {
            false
        }
    }

    /**
     * Stores the remaining upload count and the time of this upload, both written asynchronously.
     */
    fun uploadTimeAndCount(maxCrashLimit: Int, time: Long) {
        crashPreferences.edit()
            .putInt(CRASH_UPLOADS_LIMIT_KEY, maxCrashLimit)
            .putLong(CRASH_UPLOADS_TIME, time)
            .apply()
    }

    /**
     * Any exception from the quota check or the upload start is logged here and not rethrown. This
     * lets processPendingUploadLogs still clear the pending key.
     */
    private fun checkAndUploadCrashReport(
        context: Context,
        feedbackId: String,
        maxCrashUploadsCount: Int,
        clientLogsUrl: String
    ) {
        try {
            val shouldUpload =
                shouldUploadLogs(maxCrashUploadsCount)
            TeamsLogger.debug(
                "FEEDBACK_TAG",
                "CrashUpload values: shouldUpload = $shouldUpload"
            )
            if (shouldUpload) {
                upLoadLog(context, feedbackId, clientLogsUrl)
            }
        } catch (e: Exception) {
            TeamsLogger.error(
                "FEEDBACK_TAG",
                e,
                "Uploading crash log failure!"
            )
            CrashlyticsLogUtils.logException(e, "Uploading crash log failure!")
        }
    }

    /**
     * lifecycleOwner is used only to log the current lifecycle state.
     */
    private fun upLoadLog(
        context: Context,
        feedbackId: String,
        clientLogsURL: String,
        lifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get()
    ) {
        TeamsLogger.debug(
            "FEEDBACK_TAG",
            "Uploading logs for $feedbackId on lifecycle = ${lifecycleOwner.lifecycle.currentState.name}"
        )
        // On success, crash dump files are cleared and an upload telemetry event is sent. On
        // failure, the error is only logged, and the pending request is already gone, so nothing
        // retries it.
        FeedbackHelper.uploadLog(
            context,
            feedbackId,
            {
                TeamsLogger.info(
                    "FEEDBACK_TAG",
                    "Upload crash logs {$feedbackId} Succeeded!"
                )
                FeedbackHelper.clearCrashDumpFiles()
                val browserVersion = BrowserUtils.getBrowserVersion(context)
                val packageName: String? =
                    context.applicationContext.packageName
                FeedbackHelper.sendTelemetryReport(
                    "mobile_android_feedback_diag",
                    "client",
                    "upload_log",
                    null,
                    "Crash",
                    feedbackId,
                    "succeeded",
                    null,
                    null,
                    null,
                    browserVersion,
                    clientLogsURL,
                    packageName
                )
            },
            { _: String, exception: Exception? ->
                TeamsLogger.error(
                    "FEEDBACK_TAG",
                    exception,
                    "Upload crash logs {$feedbackId} failed! "
                )
            })
    }

    /**
     * These are read on the next launch: the pid to find this session's breadcrumb file, and the
     * feedback id for the exit-info telemetry.
     */
    private fun savePreviousEntries() {
        crashPreferences.edit()
            .putInt(PREVIOUS_PROCESS_ID, Process.myPid())
            .putString(PREVIOUS_FEEDBACK_ID, sessionFeedbackId)
            .apply()
    }

    companion object {
        const val UPLOAD_LOGS_ON_CRASH_KEY = "UploadLogsOnCrash"
        const val FOREGROUND_KEY = "Foreground"
        const val WORK_PROFILE_KEY = "WorkProfile"
        const val IS_GUEST_KEY = "IsGuest"
        const val LAST_CALL_CORRELATION_ID_KEY = "CallCorrelationId"
        private const val UPLOAD_FEEDBACK_REQUESTED = "upload_feedback_requested"
        private const val PREVIOUS_PROCESS_ID = "previous_process_id"
        private const val PREVIOUS_FEEDBACK_ID = "previous_feedback_id"
        const val CRASH_UPLOADS_LIMIT_KEY = "CRASH_UPLOADS_LIMIT_KEY"
        const val CRASH_UPLOADS_TIME = "CRASH_UPLOADS_TIME"
        /**
         * 1 day = 86,400,000 ms, which shouldUploadLogs compares against.
         */
        val DAY_DURATION_IN_MILLI_SECS = Duration.ofDays(1).toMillis()
        private const val CRASH_EXCEPTION_INFO = "crash_exception"
        const val KOTLIN_CRASH_TAG = "kotlin_crash"
        /**
         * Shared by all instances. When false, Crashlytics calls are skipped and only the
         * breadcrumb file and logger are used.
         */
        var isCrashlyticsEnabled: Boolean = true
        /**
         * Created once per process, when the companion object is first used. savePreviousEntries
         * saves it so the next launch can use it as the previous feedback id.
         */
        val sessionFeedbackId: String = FeedbackId.newFeedbackId(true)
    }

}
