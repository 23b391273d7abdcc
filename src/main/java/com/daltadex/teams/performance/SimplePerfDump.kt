/*
 * Records a short profile of an app process with the simpleperf binary on a background thread,
 * then offers the resulting file through the system share sheet. startCapture deletes any old dump
 * and starts a thread whose run calls capture. capture launches the process, waits for it to
 * finish and shares the file; whatever the outcome, it then destroys the process and clears the
 * thread field. Clearing captureThread at the end is what lets the next startCapture begin a new
 * recording.
 */
package com.daltadex.teams.performance

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.content.FileProvider
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.logging.TeamsLogger
import java.io.File

class SimplePerfDump : Runnable {
    private var captureThread: Thread? = null
    private var simplePerfProcess: Process? = null
    private var applicationContext: Context = TeamsApplication.applicationContext()
    private val recordDuration = 5
    private val cacheDir: String = applicationContext.cacheDir.toString()
    private val dumpFilePath = "$cacheDir${File.separator}perf.data"

    /**
     * Records call graphs (-g) of the named app into dumpFilePath for recordDuration seconds.
     */
    private val command = arrayOf(
        "/system/bin/simpleperf",
        "record",
        "-g",
        "--app",
        "com.cisco.wx2.android.msintune",
        "-o",
        dumpFilePath,
        "--duration",
        "$recordDuration",
        "--in-app")

    private fun capture() {
        // Merges stderr into stdout and blocks this background thread until simpleperf exits. Any
        // exception, including an interrupted wait, is logged, and the file is then not shared.
        try {
            //start phase
            simplePerfProcess = ProcessBuilder()
                .command(*command)
                .redirectErrorStream(true)
                .start()
            //waiting for capture result
            val exitCode = simplePerfProcess!!.waitFor()
            TeamsLogger.debug("PerformanceStatistics", "simpleperf command: ${command.joinToString(" ")}, exit with code: $exitCode")
            //share simpleperf dump file
            shareDumpFile()
        } catch (e: Exception) {
            TeamsLogger.debug("PerformanceStatistics", "exception happened when capture simpleperf dump: ${e.message}")
        } finally {
            //clear phase
            stopCapture()
        }
    }

    /**
     * Shares only if simpleperf produced the file. The FileProvider content URI lets the receiving
     * app read a file that sits in the private cache directory.
     */
    private fun shareDumpFile() {
        val file = File(dumpFilePath)
        if (!file.exists()) {
            TeamsLogger.warn("PerformanceStatistics", "perf.data file not exist.")
            return
        }
        val uri = FileProvider.getUriForFile(
            applicationContext,
            FileUtils.getFileProviderAuthority(applicationContext),
            file
        )

        val intent = Intent(Intent.ACTION_SEND).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            type = "application/octet-stream"
            // The cast selects the Parcelable overload of putExtra for the URI.
            putExtra(Intent.EXTRA_STREAM, uri as Parcelable)
            putExtra(Intent.EXTRA_SUBJECT, "simpleperf dump")
        }

        // Needs a current activity; with none, nothing is shown, and the file stays in the cache
        // until the next capture deletes it.
        TeamsApplication.currentActivity?.startActivity(Intent.createChooser(
            intent,
            "Share File"
        ))
    }

    private fun cleanDumpFile(){
        val file = File(dumpFilePath)
        if (file.exists()) {
            TeamsLogger.debug("PerformanceStatistics", "clean simpleperf dump file")
            file.delete()
        }
    }

    /**
     * Called from the finally block in capture, so it runs after both success and failure.
     */
    private fun stopCapture() {
        stopCaptureThread()
        stopSimplePerfDump()
    }

    private fun stopCaptureThread() {
        captureThread?.run {
            if (isAlive) {
                TeamsLogger.debug("PerformanceStatistics", "interrupt simpleperf dump thread")
                interrupt()
            }
        }
        captureThread = null
    }

    private fun stopSimplePerfDump() {
        TeamsLogger.debug("PerformanceStatistics", "stop simpleperf dump")
        // Destroying the process also covers the case where the wait ended in an exception while
        // simpleperf was still running.
        simplePerfProcess?.destroy()
        simplePerfProcess = null
    }

    /**
     * Returns early while a capture thread is set and not interrupted. When the field is null, the
     * comparison with false is false, so the first call goes ahead.
     */
    fun startCapture() {
        //capture already start
        if (captureThread?.isInterrupted == false){
            return
        }
        //clean old dump file before capture
        cleanDumpFile()

        TeamsLogger.debug("PerformanceStatistics", "start simpleperf dump capture")
        // The thread is given this object as its Runnable, so it runs capture.
        val thread = Thread(this, "Simpleperf dump")
        captureThread = thread
        thread.start()
    }

    override fun run() {
        capture()
    }

}
