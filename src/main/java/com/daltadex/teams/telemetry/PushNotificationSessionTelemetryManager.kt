/*
 * Collects push-notification telemetry in an in-memory session, merges it into a JSON copy kept in
 * per-user settings, and sends the merged totals as one telemetry event. Each capture method
 * updates currentSession and then calls persistCurrentSession. When perUserSettings is set, that
 * call reads the stored session, combines it with the current one, writes the result back and
 * replaces currentSession with an empty one. Until perUserSettings is set, captures only
 * accumulate in memory. checkAndFlushTelemetry lets flushTelemetry run once at least a day has
 * passed since the last send; flushTelemetry sends the stored session, clears it and records the
 * send time.
 */
package com.daltadex.teams.telemetry

import com.google.gson.Gson
import com.daltadex.teams.appshared.telemetry.TelemetryEvent
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.WebexNotification
import com.daltadex.teams.ui.settings.PerUserSettings
import java.util.concurrent.TimeUnit

/**
 * A single shared instance: currentSession, perUserSettings and cachedEnabled are the same for
 * every caller.
 */
object PushNotificationSessionTelemetryManager {

    /**
     * Notification arrival, quick call display and quick call usage are captured by
     *  captureNotification, captureQuickCallNotificationDisplay and captureQuickCallNotificationUsage.
     *
     *  After each capture, when perUserSettings is available, the persisted data is pulled and combined
     *  with the current session. After combining, the result is stored in persistence.
     */

    val smcKey = "PushNotificationSessionTelemetry"
    /**
     * isEnabled overwrites this cache from the stored preference on every call, so it never holds
     * a value of its own for long.
     */
    private var cachedEnabled = false
    /**
     * Null until setPerUserSettingsInstance or getSessionFromPersistence sets it; while null,
     * nothing is persisted or flushed and isEnabled returns false.
     */
    var perUserSettings: PerUserSettings? = null
    /**
     * Holds only events not yet merged into storage; it is replaced with a fresh session after
     * each successful save and on each flush.
     */
    var currentSession = PushNotificationTelemetrySession()
    private val serializer = Gson()

    /**
     * The five fixed priority counters used as eventCountMap keys; the category and quick-call
     * keys are built at runtime instead.
     */
    val totalLoweredPriority = "totalLoweredPriority"
    val totalPriorityOriginalHigh = "totalPriorityOriginalHigh"
    val totalPriorityOriginalNormal = "totalPriorityOriginalNormal"
    val totalPriorityDeliveredHigh = "totalPriorityDeliveredHigh"
    val totalPriorityDeliveredNormal = "totalPriorityDeliveredNormal"
    /**
     * Prepended to a quick-call display type or usage action, so a type of "Video" is counted
     * under "totalQuickCallVideo".
     */
    const val totalQuickCallPrefix = "totalQuickCall"
    /**
     * captureNotification compares against the literal 1, which equals priorityHigh; any other
     * value is counted as normal.
     */
    const val priorityHigh = 1
    const val priorityNormal = 2
    /**
     * Contains only the five fixed priority counter names; category_ and quick-call keys are not
     * listed here.
     */
    val allEventCountNames = listOf(
        totalLoweredPriority,
        totalPriorityOriginalHigh,
        totalPriorityOriginalNormal,
        totalPriorityDeliveredHigh,
        totalPriorityDeliveredNormal
    )

    fun setPerUserSettingsInstance(userSettings: PerUserSettings) {
        perUserSettings = userSettings
    }

    /**
     * When perUserSettings is null, only the cache changes, and the next isEnabled call resets
     * that cache to false.
     */
    fun setFeatureToggleSetting(enabled: Boolean) {
        cachedEnabled = enabled
        TeamsLogger.trace(smcKey, "Feature toggle value set: enabled=$enabled")
        perUserSettings?.setBooleanPref(
            PerUserSettings.BooleanPerUserPreference.PUSH_NOTIFICATION_SESSION_TELEMETRY_TOGGLE,
            enabled
        )
    }

    // Disabled whenever per user settings are unavailable
    fun isEnabled(): Boolean {

        // Reads the stored preference every time, so a value passed to setFeatureToggleSetting
        // before settings existed is lost here.
        cachedEnabled =
            perUserSettings?.getBooleanPref(PerUserSettings.BooleanPerUserPreference.PUSH_NOTIFICATION_SESSION_TELEMETRY_TOGGLE)
                ?: false

        TeamsLogger.trace(smcKey, "Feature toggle cached value get: enabled=$cachedEnabled")

        return cachedEnabled
    }


    /**
     * Records the arrival whether or not isEnabled returns true, then persists straight away.
     */
    fun captureNotification(webexNotification: WebexNotification) {

        TeamsLogger.trace(smcKey, webexNotification.remoteMessageId.toString())

        logSession(currentSession, "Noting notification arrival, logging current session before combining")

        val rightNow = System.currentTimeMillis()
        // A zero timeFirstEvent is treated as unset, so only the first arrival since the session
        // was last reset sets it.
        if (currentSession.timeFirstEvent == 0L) {
            currentSession.timeFirstEvent = rightNow
        }
        currentSession.timeLastEvent = rightNow

        // A notification whose category description is "message" increments "category_message".
        val eventName = "category_${webexNotification.telemetryCategoryDescription()}"
        currentSession.incrementEventCount(eventName)
        TeamsLogger.trace(smcKey, "Noting webexNotification as type:$eventName")

        if (webexNotification.priorityLowered) {
            currentSession.incrementEventCount(totalLoweredPriority)
        }

        // Every arrival increments exactly one original-priority counter and, below, exactly one
        // delivered-priority counter.
        if (webexNotification.originalPriority == 1) {
            currentSession.incrementEventCount(totalPriorityOriginalHigh)
        } else {
            currentSession.incrementEventCount(totalPriorityOriginalNormal)
        }

        if (webexNotification.deliveredPriority == 1) {
            currentSession.incrementEventCount(totalPriorityDeliveredHigh)
        } else {
            currentSession.incrementEventCount(totalPriorityDeliveredNormal)
        }

        // compute current running average for delivery duration with new value
        val newAvg =
            ((currentSession.avgDeliveryDuration * currentSession.totalFCMArrivals) + webexNotification.deliveryDuration) / (currentSession.totalFCMArrivals + 1)
        // The running average weighs the old average by the old count: an average of 100 over 3
        // arrivals plus a new value of 200 gives (300 + 200) / 4 = 125.
        currentSession.avgDeliveryDuration = newAvg

        if (currentSession.maxDeliveryDuration < webexNotification.deliveryDuration) {
            currentSession.maxDeliveryDuration = webexNotification.deliveryDuration
        }

        // Incremented only after the average is computed, because that formula needs the count
        // from before this arrival.
        currentSession.totalFCMArrivals++
        logSession(currentSession, "noting FCM arrival, logging current session before saving")
        // On a successful save, currentSession is reset, so the counts just added move into
        // storage and are not merged twice.
        persistCurrentSession()
    }

    /**
     * Display types and usage actions share one key space under the same prefix, so a type and an
     * action with the same text add to the same counter.
     */
    fun captureQuickCallNotificationDisplay(type: String) {
        val eventName = "$totalQuickCallPrefix$type"
        currentSession.incrementEventCount(eventName)
        TeamsLogger.trace(
            smcKey,
            "Capturing quick call notification of type:$type. Current count:${currentSession.eventCountMap[eventName]}"
        )
        persistCurrentSession()
    }

    fun captureQuickCallNotificationUsage(action: String) {
        val eventName = "$totalQuickCallPrefix$action"
        currentSession.incrementEventCount(eventName)
        TeamsLogger.trace(
            smcKey,
            "Capturing quick call notification usage. Action:'${action}'. Current count:${currentSession.eventCountMap[eventName]}"
        )
        persistCurrentSession()
    }

    fun captureQuickCallToRealDuration(duration: Long) {
        // Keeps the larger value: with a current maximum of 500, a duration of 300 leaves 500.
        currentSession.maxQuickCallToRealDuration =
            if (duration > currentSession.maxQuickCallToRealDuration) duration else currentSession.maxQuickCallToRealDuration
        TeamsLogger.trace(
            smcKey,
            "Capturing quick call notification to real duration:${duration}, max:${currentSession.maxQuickCallToRealDuration}"
        )
        persistCurrentSession()
    }

    // For case where it's called when we don't know if perUserSettings will be available
    fun persistCurrentSession() {
        // If settings are missing, currentSession keeps accumulating, and a later persist merges
        // all of it at once.
        perUserSettings?.let {
            TeamsLogger.trace(smcKey, "perUserSettings was ready and we're persisting")
            saveToPersistence(it)
        } ?: run {
            TeamsLogger.trace(smcKey, "perUserSettings was NOT ready")
        }

        // Runs after every persist attempt and re-reads storage only to trace it.
        logCurrentPersistence()
    }


    fun checkAndFlushTelemetry() {
        TeamsLogger.trace(smcKey, "Being asked to flush. Check if enough time has passed since last.")
        perUserSettings?.let { perUserSettings ->
            val previousTelemetrySend =
                perUserSettings.getLongPref(PerUserSettings.LongPerUserPreference.PUSH_NOTIFICATION_SESSION_TELEMETRY_LAST_SENT)
            val rightNow = System.currentTimeMillis()

            // Measured in whole days.
            val sendInterval = 1

            TeamsLogger.trace(smcKey, "previousTelemetrySend=${previousTelemetrySend} sendInterval=${sendInterval}")

            // toDays truncates, so 23 hours since the last send gives 0 and no flush, while 25
            // hours gives 1 and a flush.
            val lapsedDays = TimeUnit.MILLISECONDS.toDays((rightNow - previousTelemetrySend))
            if (lapsedDays >= sendInterval) {
                flushTelemetry()
            } else {
                TeamsLogger.trace(smcKey, "Not sending telemetry because time threshold hasn't been met")
            }
        } ?: run {
            TeamsLogger.trace(smcKey, "perUserSettings was null. Not checking telemetry send further")
        }
    }

    /**
     * Also sets perUserSettings as a side effect. Gson returns null for a null string, so a
     * missing preference yields null. If parsing throws, the stored value is reset to "{}" and an
     * empty session is returned.
     */
    fun getSessionFromPersistence(userSettings: PerUserSettings): PushNotificationTelemetrySession? {
        TeamsLogger.trace(smcKey, "Get session from persistence")
        setPerUserSettingsInstance(userSettings)
        val stringFromPersistence =
            perUserSettings?.getStringPref(PerUserSettings.StringPerUserPreference.PUSH_NOTIFICATION_SESSION_TELEMETRY)
        // This default is returned only when fromJson throws, because then the assignment below
        // never happens.
        var deserializedSession: PushNotificationTelemetrySession? = PushNotificationTelemetrySession()
        try {
            val gson = Gson()
            deserializedSession =
                gson.fromJson(stringFromPersistence, PushNotificationTelemetrySession::class.java)
        } catch (ex: Exception) {
            TeamsLogger.error(
                smcKey,
                ex,
                "Exception while trying to deserialize '${stringFromPersistence}' from persisted session: ${ex.message}"
            )
            clearPersistence(userSettings)
        }
        return deserializedSession
    }

    /**
     * Writes an empty JSON object rather than removing the key.
     */
    fun clearPersistence(perUserSettings: PerUserSettings) {
        perUserSettings.setStringPref(
            PerUserSettings.StringPerUserPreference.PUSH_NOTIFICATION_SESSION_TELEMETRY,
            "{}"
        )
    }

    fun saveToPersistence(userSettings: PerUserSettings) {
        setPerUserSettingsInstance(userSettings)
        var newSession: PushNotificationTelemetrySession?

        val existingSession = getSessionFromPersistence(userSettings)
        logSession(existingSession, "Previously persisted session found to combine current session with")
        if (existingSession != null) {
            // A zero start time here would win the minimum in combineSessions, so it is replaced
            // with the current time before merging.
            if (existingSession.timeFirstEvent == 0L) {
                existingSession.timeFirstEvent = System.currentTimeMillis()
            }
            // currentSession goes first; combineSessions copies the first session's counts and
            // then adds the second session's counts on top.
            newSession = combineSessions(currentSession, existingSession)
        } else {
            newSession = currentSession
        }

        var sessionJson: String? = null
        try {
            logSession(newSession, "About to serialize newSession")
            if (newSession != null) {
                sessionJson = serializer.toJson(newSession)
            }
            TeamsLogger.trace(smcKey, "serialized to:${sessionJson}")
        } catch (e: Exception) {
            TeamsLogger.error(smcKey, e, "Exception while serializing: ${e.message}")
        }

        // currentSession is replaced only after the JSON is written. If serialization failed, it
        // keeps its events and they are retried on the next persist.
        if (sessionJson != null) {

            perUserSettings?.setStringPref(
                PerUserSettings.StringPerUserPreference.PUSH_NOTIFICATION_SESSION_TELEMETRY,
                sessionJson!!
            )

            currentSession = PushNotificationTelemetrySession()
            logSession(currentSession, "Current session after persisting and being cleared")
        } else {
            TeamsLogger.trace(smcKey, "Unable to serialize and store. Keep current session as was.")

        }

    }


    /**
     * Returns the other session when one is null. Otherwise it takes the earliest first event, the
     * latest last event and the larger of each maximum, sums the arrivals, and weighs the averages
     * by arrival count: 2 arrivals averaging 100 with 3 averaging 200 gives (200 + 600) / 5 = 160.
     */
    fun combineSessions(
        session1: PushNotificationTelemetrySession?,
        session2: PushNotificationTelemetrySession?
    ): PushNotificationTelemetrySession? {

        if (session1 == null) {
            return session2
        }

        if (session2 == null) {
            return session1
        }

        val newSession = PushNotificationTelemetrySession()
        newSession.timeFirstEvent =
            if (session1.timeFirstEvent < session2.timeFirstEvent) session1.timeFirstEvent else session2.timeFirstEvent
        newSession.timeLastEvent =
            if (session1.timeLastEvent > session2.timeLastEvent) session1.timeLastEvent else session2.timeLastEvent
        newSession.totalFCMArrivals = session1.totalFCMArrivals + session2.totalFCMArrivals
        newSession.maxDeliveryDuration =
            if (session1.maxDeliveryDuration > session2.maxDeliveryDuration) session1.maxDeliveryDuration else session2.maxDeliveryDuration
        newSession.maxQuickCallToRealDuration =
            if (session1.maxQuickCallToRealDuration > session2.maxQuickCallToRealDuration) session1.maxQuickCallToRealDuration else session2.maxQuickCallToRealDuration
        try {
            // When neither session has arrivals, the average is set to zero instead of dividing by
            // a zero total.
            if (session1.totalFCMArrivals < 1 && session2.totalFCMArrivals < 1) {
                newSession.avgDeliveryDuration = 0.0f
            } else {
                newSession.avgDeliveryDuration =
                    ((session1.totalFCMArrivals * session1.avgDeliveryDuration) + (session2.totalFCMArrivals * session2.avgDeliveryDuration)) /
                        (session1.totalFCMArrivals + session2.totalFCMArrivals)
            }
        } catch (ex: Exception) {
            TeamsLogger.error(smcKey, ex, "Exception computing avgDeliveryDuration:${ex.message}")
            newSession.avgDeliveryDuration = 0.0f
        }

        // Keys found in both sessions end up with the first session's count plus the second's,
        // passed through incrementEventCount.
        newSession.eventCountMap.putAll(session1.eventCountMap)
        session2.eventCountMap.forEach { key, value ->
            newSession.incrementEventCount(key, value)
        }

        return newSession
    }

    /**
     * Clears storage whether or not an event was sent. A stored session with no arrivals is
     * dropped unsent, quick-call counts included. Resetting currentSession also discards any
     * in-memory events that were never persisted.
     */
    fun flushTelemetry() {

        TeamsLogger.trace(smcKey, "Being asked to flush. Check if any events persisted.")
        val persistedSession = perUserSettings?.let {
            getSessionFromPersistence(it)
        }

        persistedSession?.let {
            logSession(it, "Found a non-null persisted session to maybe send if it has events.")
            if (it.totalFCMArrivals > 0) {
                TeamsLogger.trace(smcKey, "Sending for total FCM arrivals:${it.totalFCMArrivals}")
                val reportEntries = createReportEntries(it)
                TelemetryManager.sendEvent(
                    smcKey,
                    reportEntries
                )
            }

            // Only logged; the clearing below runs for every non-null persisted session.
            if (it.totalFCMArrivals < 0) {
                TeamsLogger.trace(smcKey, "total FCM arrivals was corrupt.  Clearing persistence")
            }

            currentSession = PushNotificationTelemetrySession()
            perUserSettings?.let {
                clearPersistence(it)
                it.setLongPref(
                    PerUserSettings.LongPerUserPreference.PUSH_NOTIFICATION_SESSION_TELEMETRY_LAST_SENT,
                    System.currentTimeMillis()
                )
            }
        }

    }

    /**
     * Sends the fixed session fields, then each eventCountMap entry under its own key name.
     */
    private fun createReportEntries(persistedSession: PushNotificationTelemetrySession): TelemetryEvent {
        val reportEntries = TelemetryEvent()
        reportEntries.add("timeFirstEvent", persistedSession.timeFirstEvent)
        reportEntries.add("timeLastEvent", persistedSession.timeLastEvent)
        reportEntries.add("totalFCMArrivals", persistedSession.totalFCMArrivals)
        reportEntries.add("avgDeliveryDuration", persistedSession.avgDeliveryDuration.toDouble())
        reportEntries.add("maxDeliveryDuration", persistedSession.maxDeliveryDuration)
        reportEntries.add("maxQuickCallToRealDuration", persistedSession.maxQuickCallToRealDuration)
        persistedSession.eventCountMap.forEach { eventName, count ->
            TeamsLogger.trace(smcKey, "Sending for event map entry:${eventName}, ${count}")
            reportEntries.add(eventName, count)
        }
        return reportEntries
    }

    /**
     * Trace output only; it never changes the session.
     */
    private fun logSession(session: PushNotificationTelemetrySession?, optionalDesc: String = "") {
        TeamsLogger.trace(smcKey, "DESCRIPTION:${optionalDesc}")
        if (session == null) {
            TeamsLogger.trace(smcKey, "Session is NULL")
        } else {
            TeamsLogger.trace(
                smcKey,
                "totalFCMArrivals:${session.totalFCMArrivals}, avgDeliveryDuration:${session.avgDeliveryDuration}, maxDeliveryDuration:${session.maxDeliveryDuration}, maxQuickCallToRealDuration:${session.maxQuickCallToRealDuration}"
            )
            session.eventCountMap.let {
                TeamsLogger.trace(smcKey, "Entries in map:${it.size}")
                it.forEach { k, v -> TeamsLogger.trace(smcKey, "$k:$v") }
            }
        }
    }

    private fun logCurrentPersistence() {
        if (perUserSettings == null) {
            TeamsLogger.trace(smcKey, "Per user setting is NULL")
            return
        }
        val currentPref =
            perUserSettings?.getStringPref(PerUserSettings.StringPerUserPreference.PUSH_NOTIFICATION_SESSION_TELEMETRY)
        TeamsLogger.trace(smcKey, "String straight from store:'${currentPref}'")
        // Test deserializing immediately also
        val dsSession = getSessionFromPersistence(perUserSettings!!)
        logSession(dsSession, "As session deserialized from store")
    }
}
