package com.daltadex.teams.telemetry

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.appshared.telemetry.TelemetryEvent
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.compressAndEncode
import com.daltadex.teams.appshared.utils.getVersionFromPackage
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.protobuf.TombstoneProtos
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.PerUserSettings.BooleanPerUserPreference
import com.daltadex.teams.ui.settings.PerUserSettings.LongPerUserPreference
import com.daltadex.teams.util.AppInfoUtils
import com.daltadex.teams.util.BreadcrumbLogger
import com.daltadex.teams.util.OSUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.security.MessageDigest

/**
 * Reports the process exit records the platform keeps for this app that have not been reported
 * yet. The feedbackId ties crash and ANR events to the trace files kept for log upload.
 */
class AppExitInfoStatsTelemetry(private val settings: PerUserSettings, private val deferredActions: DeferredActions, private val feedbackId: String) {

    /**
     * Creates telemetry of the Application Exit stats that have not been sent yet.
     *
     * The logic for sending Traces is separate from sending the other Application Exit telemetry.
     * If the platform is lower than Api 30 then there would be no reasons to upload.
     *
     * @returns Pair<Boolean, String?> whether a crash or ANR was found, and the feedbackId
     * if its trace is kept for upload, otherwise null.
     * */
    fun sendExitInfo(context: Context): Pair<Boolean, String?> {
        if (OSUtils.hasAndroid11()) {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Null package means this app's own package; pid 0 and max 0 ask for every recorded
            // process with no limit. The list comes back newest first.
            val fullAppExitInfoList: MutableList<ApplicationExitInfo> = am.getHistoricalProcessExitReasons(null, 0, 0)
            // We continue, if we have App Exits Info pulled from the ActivityManager
            if (fullAppExitInfoList.size != 0) {
                val lastSent = settings.getLongPref(LongPerUserPreference.APP_EXIT_INFO_STAT_TELEMETRY_LAST_SENT)
                val unprocessedExitInfoList = filterAppExitInfoList(fullAppExitInfoList, lastSent, isNonProdBuild())
                // Now I should have a clean list of unprocessed Exit Info objects that we could generate
                // Telemetry from.
                if (unprocessedExitInfoList.size > 0) {
                    // Log/Save the new top `timestamp` setting, then send the telemetry for ApplicationExitInfo
                    TeamsLogger.debug("AppExit", "ApplicationExitInfo timestamp values: lastSentPreference ${lastSent}, " +
                        "unprocessedExitInfoList first Index value ${unprocessedExitInfoList[0].timestamp}")
                    // Index 0 is the newest unprocessed entry, because filtering keeps the
                    // platform's newest-first order. It is stored before sending, so entries are
                    // not reported again even if sending fails.
                    settings.setLongPref(LongPerUserPreference.APP_EXIT_INFO_STAT_TELEMETRY_LAST_SENT, unprocessedExitInfoList[0].timestamp)
                    return sendTelemetry(context, unprocessedExitInfoList)
                }
            }
        }
        return Pair(first = false, second = null)
    }

    /**
     * Filters the Application Exit Info list
     *
     * All visible entries in the filtered list will be sent as telemetry.
     *
     * @returns filtered list of Application Exit info.
     * */
    fun filterAppExitInfoList(fullAppExitInfoList: MutableList<ApplicationExitInfo>, lastSent: Long, isNonProd: Boolean): MutableList<ApplicationExitInfo> {
        val filteredList = mutableListOf<ApplicationExitInfo>()
        if (OSUtils.hasAndroid11()) {
            // This function ensures the results are filtered based on the nonProd values and the
            // last sent.
            val oneSecond = 1000L // milliseconds
            // An entry must be more than one second newer than the stored timestamp. Example: with
            // lastSent = 10_000, an entry at 10_800 is treated as already sent and one at 11_001
            // is kept.
            fullAppExitInfoList.filter { it.timestamp - lastSent > oneSecond }.forEach {
                // Non-prod builds keep every reason; prod builds drop the reasons listed in
                // filterListForProdBuild.
                if (isNonProd || filterListForProdBuild(it)) {
                    filteredList.add(it)
                }
            }
        }
        return filteredList
    }

    /**
     * This is used for filtering out some of the Application Exit enum that is already being tracked.
     * Not always guaranteed that it's right since it's specific filtering.
     * */
    fun filterListForProdBuild(exitInfo: ApplicationExitInfo): Boolean {
        if (OSUtils.hasAndroid11()) {
            // False means the entry is left out of prod telemetry.
            return when (exitInfo.reason) {
                ApplicationExitInfo.REASON_LOW_MEMORY -> false
                ApplicationExitInfo.REASON_OTHER -> false
                ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE -> false
                ApplicationExitInfo.REASON_USER_REQUESTED -> false
                else -> true
            }
        }
        // Below API 30 nothing passes this filter.
        return false
    }

    /**
     * Builds telemetry events from the exit info list and queues them to be sent once services are initialized.
     *
     * * Uses the `appExitInfoList` list item properties as metric key values
     * * Saves the traces of native crashes and ANRs to the logs directory
     * * Keeps the trace files only if log upload on crash is enabled
     *
     * @see com.daltadex.teams.appshared.telemetry.TelemetryManager
     * */
    fun sendTelemetry(context: Context, appExitInfoList: MutableList<ApplicationExitInfo>): Pair<Boolean, String?> {
        if (OSUtils.hasAndroid11()) {
            // Only kept trace files advance the counter, so kept files are numbered 0, 1, 2…
            // without gaps. A deleted file's name is reused by the next trace.
            var counter = 0
            var traceExitReasonIndicator = false
            var sendTrace = false
            val logPath = FileUtils.getLogsDir(context)
            val resultList = mutableListOf<TelemetryEvent>()
            for (exitInfo in appExitInfoList) {
                val metric = TelemetryEvent()
                metric.add("pid", exitInfo.pid)
                metric.add("importance", exitInfo.importance)
                metric.add("reason", exitInfo.reason)
                metric.add("timestamp", exitInfo.timestamp)
                metric.add("residentSetSize", exitInfo.rss)
                metric.add("proportionalSetSize", exitInfo.pss)
                metric.add("description", exitInfo.description)
                metric.add("processName", exitInfo.processName)
                TeamsLogger.debug("AppExit", "ApplicationExitInfo exit reason: ${exitInfo.reason}, description: ${exitInfo.description}")
                // Only native crashes and ANRs have their traces sourced out here, and the traces are
                // only kept for upload if enabled by the User's Log Upload Setting
                if (exitInfo.reason == ApplicationExitInfo.REASON_CRASH_NATIVE || exitInfo.reason == ApplicationExitInfo.REASON_ANR) {
                    // Save the trace to a file
                    val appVersion = context.getVersionFromPackage()
                    val file = File("$logPath/app_exit_info_${counter}_$appVersion.dat")

                    // Deleting and recreating leaves an empty file even when a file from an
                    // earlier run has the same name.
                    file.setWritable(true)
                    file.delete() // Cleaning the file, if it's a reused path
                    file.createNewFile()
                    // The trace stream is null when no trace was recorded. The file then stays
                    // empty, and an ANR reports a size of 0.
                    exitInfo.traceInputStream?.use { it.readBytes() }?.let { bytes ->
                        val stream = FileOutputStream(file)
                        stream.write(bytes)
                        stream.close()
                    }
                    // For a native crash, parse the trace into the crash info; for an ANR,
                    // only the trace size is reported.
                    if (exitInfo.reason == ApplicationExitInfo.REASON_CRASH_NATIVE) {
                        file.inputStream().use { createCrashInfo(metric, it) }
                    } else {
                        // ANR type
                        metric.add("traceInputStreamStringSize", file.length())
                        TeamsLogger.debug("AppExit", "ApplicationExitInfo traceInputStreamStringSize: ${file.length()}")
                    }
                    // Adding the Customized Breadcrumbs to Telemetry if it exists, for a crash instance
                    val path = context.applicationContext.filesDir.absolutePath
                    // Breadcrumbs are looked up by the pid of the process that exited, not the
                    // current one.
                    val breadcrumbs = BreadcrumbLogger.read(path, exitInfo.pid)
                    if (breadcrumbs.isNotEmpty()) {
                        metric.add("breadcrumbs", breadcrumbs.compressAndEncode())
                    }
                    // Keep the trace file only when the user allows log upload on crash
                    if (settings.getBooleanPref(BooleanPerUserPreference.UPLOAD_LOGS_ON_CRASH)) {
                        // Any single kept trace makes the whole call report the feedbackId.
                        sendTrace = true
                        metric.add("feedback_id", feedbackId)
                        counter += 1
                    } else {
                        file.delete()
                    }
                    // Set for every native crash or ANR, even when its trace file was deleted.
                    traceExitReasonIndicator = true
                }
                resultList.add(metric)
            }
            // Events are held until services are initialized. Each event has already been fully
            // built here.
            deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
                resultList.forEach { TelemetryManager.sendEvent("AppExitInfoStat", it) }
            }
            // (true, feedbackId) when at least one trace was kept. (crash/ANR found, null)
            // otherwise.
            return if (sendTrace) {
                Pair(first = true, second = feedbackId)
            } else {
                Pair(first = traceExitReasonIndicator, second = null)
            }
        }
        return Pair(first = false, second = null)
    }

    /**
     * Add Android Crash information to ApplicationExitInfo Telemetry stats
     *
     * Parses the trace stream as a Tombstone protobuf and sets its values into the `metric`
     * (Telemetry) object, with the backtrace compressed and encoded.
     * */
    fun createCrashInfo(metric: TelemetryEvent, traceInputStream: InputStream) {
        // On a parse failure the metric keeps only its base fields and the event is still sent.
        val crashInfoProtobufClass = try {
            TombstoneProtos.Tombstone.parseFrom(traceInputStream)
        } catch (e: Exception) {
            CrashlyticsLogUtils.logException(e, "Error with building ApplicationExitInfo Protobuf Instance object")
            TeamsLogger.error("AppExit", e, "Error with building ApplicationExitInfo Protobuf Instance object: ${e.message}")
            return
        }
        TeamsLogger.debug("AppExit", "Build fingerprint \'${crashInfoProtobufClass.buildFingerprint}\'")
        metric.add("build_fingerprint", crashInfoProtobufClass.buildFingerprint)
        TeamsLogger.debug("AppExit", "ABI: \'${crashInfoProtobufClass.arch}\'")
        metric.add("abi", crashInfoProtobufClass.arch.toString())
        TeamsLogger.debug("AppExit", "Process uptime: ${crashInfoProtobufClass.processUptime}s")
        metric.add("uptime", crashInfoProtobufClass.processUptime)
        TeamsLogger.debug("AppExit", "pid: ${crashInfoProtobufClass.pid}, tid: ${crashInfoProtobufClass.tid}, ")
        metric.add("tid", crashInfoProtobufClass.tid)
        TeamsLogger.debug("AppExit", "uid: ${crashInfoProtobufClass.uid}")
        metric.add("uid", crashInfoProtobufClass.uid)

        // Placeholder used when the signal carries no fault address.
        val faultAddress: String = if (crashInfoProtobufClass.signalInfo.hasFaultAddress) {
            crashInfoProtobufClass.signalInfo.faultAddress.toString()
        } else {
            "--------"
        }
        TeamsLogger.debug(
            "AppExit",
                "signal ${crashInfoProtobufClass.signalInfo.number} " +
                    "(${crashInfoProtobufClass.signalInfo.name}), " +
                    "code ${crashInfoProtobufClass.signalInfo.code} " +
                    "(${crashInfoProtobufClass.signalInfo.codeName}), " +
                    "fault addr $faultAddress"
        )
        metric.add("signal",
            "${crashInfoProtobufClass.signalInfo.number} " +
                "(${crashInfoProtobufClass.signalInfo.name}), " +
                "code ${crashInfoProtobufClass.signalInfo.code} " +
                "(${crashInfoProtobufClass.signalInfo.codeName}), " +
                "fault addr $faultAddress"
        )
        TeamsLogger.debug("AppExit", "Abort message: ${crashInfoProtobufClass.abortMessage.trim()}")
        metric.add("abort_message", crashInfoProtobufClass.abortMessage)
        // The threads map is keyed by thread id, so this is the crashing thread
        val backtraceKey = crashInfoProtobufClass.tid
        // When the crashing thread is missing from the map, no thread name, backtrace or
        // fingerprint is added.
        val crashInfoBackTraceProtobufClass = crashInfoProtobufClass.threadsMap[backtraceKey]
        if (crashInfoBackTraceProtobufClass != null) {
            metric.add("thread_name", crashInfoBackTraceProtobufClass.name)
            val backtraceLines =
                crashInfoBackTraceProtobufClass.currentBacktraceOrBuilderList.mapIndexed { index, backtraceFrameOrBuilder ->
                    stackFrame(index, backtraceFrameOrBuilder).also { stackFrame -> TeamsLogger.debug("AppExit", stackFrame) }
                }.joinToString("\n")
            // The hash is taken over the uncompressed formatted lines, so identical backtraces
            // give identical fingerprints.
            metric.add("fingerprint", fingerprint(backtraceLines))
            metric.add("backtrace", backtraceLines.compressAndEncode())
        }
    }

    /**
     * Formats a backtrace frame as a tombstone style stack line
     * */
    fun stackFrame(index: Int, backtraceFrame: TombstoneProtos.BacktraceFrameOrBuilder): String {
        // Example: index 3 and relPc 0x1a2b give "#03 pc 0000000000001a2b", followed by the file
        // name. Function and BuildId parts are added only when non-blank.
        val formattedFrameNumber = "#%02d".format(index)
        val formattedPcBytes = "%016x".format(backtraceFrame.relPc)
        val fileName = backtraceFrame.fileName
        var stackFrame = "$formattedFrameNumber pc $formattedPcBytes $fileName"
        val functionName = backtraceFrame.functionName
        if (!functionName.isBlank()) {
            stackFrame += " ($functionName+${backtraceFrame.functionOffset})"
        }
        val buildId = backtraceFrame.buildId
        if (!buildId.isBlank()) {
            stackFrame += " (BuildId: ${backtraceFrame.buildId})"
        }
        return stackFrame
    }

    /**
     * Creates a SHA-256 from the backtrace lines
     * */
    fun fingerprint(string: String): String {
        // Bytes are UTF-8. Each byte formats as two hex digits, so the result is always 64
        // characters.
        return MessageDigest.getInstance("SHA-256")
            .digest(string.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }

    /**
     * Canary and experimental builds count as non-prod and report every exit reason.
     */
    private fun isNonProdBuild() = OSUtils.isCanary() || AppInfoUtils.isExperimentalBuild()
}
