/*
 * Samples the process's open file descriptor count every ten seconds on an IO coroutine and saves
 * the highest count seen as a per-user long preference. On construction, any peak saved earlier is
 * sent as telemetry and then reset to zero, so each report covers one recording period. start
 * launches the loop only when no job is active and the watcher preference or OSUtils.isCanary()
 * allows it. stop cancels the loop.
 */
package com.daltadex.teams.util

import com.daltadex.teams.appshared.telemetry.TelemetryEvent
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.PerUserSettings
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OpenFileWatcher(val perUserSettings: PerUserSettings) {
    private val scope = CoroutineScope(Dispatchers.IO)
    private var job: Job? = null
    /**
     * This in-memory peak starts at 0, so it only writes to the preference when a sample beats the
     * best seen by this instance.
     */
    private var maxOpenFDs = 0L

    init {
        sendTelemetry()
    }

    fun start() {
        if (job?.isActive != true &&
            (perUserSettings.getBooleanPref(PerUserSettings.BooleanPerUserPreference.ENABLE_OPEN_FILE_DESCRIPTORS_WATCHER) || OSUtils.isCanary())
        ) {
            job = scope.launch {
                delay(Duration.ofSeconds(10).toMillis())
                while (true) {
                    // Each entry in /proc/self/fd is one open descriptor, and a null listing
                    // counts as 0.
                    val fds = File("/proc/self/fd").list()?.size?.toLong() ?: 0L
                    TeamsLogger.debug("OpenFiles", "$fds files are open")
                    if (fds > maxOpenFDs) {
                        maxOpenFDs = fds
                        perUserSettings.setLongPref(PerUserSettings.LongPerUserPreference.MAX_OPEN_FILE_DESCRIPTORS, maxOpenFDs)
                        TeamsLogger.info("OpenFiles", "$fds files are open")
                    }
                    delay(Duration.ofSeconds(10).toMillis())
                }
            }
        }
    }

    fun stop() {
        TeamsLogger.debug("OpenFiles", "stopping...")
        job?.cancel()
    }

    private fun sendTelemetry() {
        val max = perUserSettings.getLongPref(PerUserSettings.LongPerUserPreference.MAX_OPEN_FILE_DESCRIPTORS)
        // Zero means no peak was recorded, so no event is sent.
        if (max == 0L) {
            return
        }
        val event = TelemetryEvent().apply { add("MaxOpenFiles", max) }
        TeamsLogger.debug("OpenFiles", "Sending telemetry max == $max")
        TelemetryManager.sendEvent("AndroidOpenFiles", event)
        perUserSettings.setLongPref(PerUserSettings.LongPerUserPreference.MAX_OPEN_FILE_DESCRIPTORS, 0L)
    }
}
