/*
 * Keeps launch telemetry for the whole process in one singleton. Callers record timers, counts,
 * launch context and device settings into concurrent maps and plain fields, and the object later
 * flattens all of it into a list of ReportEntry values. startEventTimer and stopEventTimer measure
 * the span between two calls, while stopTimeTillEvent measures from the moment
 * setTeamsAppStartTime ran, so that call must come first to get a real value.
 * makeCategorizedEntries builds the list, publishes it with categories through telemetryReports
 * and returns it for TelemetryManager. Which sender runs depends on useSessionMetrics:
 * updateSession when it is true, sendSummaryEvent otherwise.
 */
package com.daltadex.teams.appshared.telemetry

import android.app.ActivityManager
import android.app.usage.UsageStatsManager
import android.os.PowerManager
import com.daltadex.scf.commonhead.models.ReportEntry
import com.daltadex.scf.commonhead.models.ReportEntryValueType
import com.daltadex.scf.network.NetworkType
import com.daltadex.teams.appshared.utils.hasPie
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import java.time.Duration
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

object TTITelemetryUtils {
    /**
     * Metric type used by updateSession, which updates one record keyed by mSessionId instead of
     * sending a new event each time.
     */
    private const val metricTypeTTIEvent_SessionMetric = "android_TTIEvent_sessionMetric"

    private const val TTIPrefix = "TTI_"
    private const val CountSuffix = "Count"
    private const val DurationSuffix = "Duration"

    /**
     * Generated once when the object is initialized, so every session update and summary in this
     * process carries the same id.
     */
    private val mSessionId = UUID.randomUUID().toString()
    /**
     * Used as the entry name under which mSessionId is reported.
     */
    private var clientRecordId = "clientRecordId"

    private const val metricTypeTTIEvent = "android_TTIEvent_v5"
    /**
     * Selects the sending path. When true, updateSession sends and sendSummaryEvent returns early.
     * When false, the reverse happens.
     */
    private var useSessionMetrics = false

    const val ttiIncomingCallIndicator = ":incomingCall"

    /**
     * Baseline for stopTimeTillEvent. While it is null, those measurements are stored as -1.
     */
    private var teamsAppStartTime: Instant? = null

    /**
     * Reported as a string so that "unknown" can stand for "setFCMStats never called". After
     * setFCMStats it holds "true" or "false".
     */
    private var mFCMPriorityLowered = "unknown"
    private var mFCMDeliveryDuration = 0
    private val TAG = "TTITelemetryUtils"


    const val TTI_TELEMETRY_LAUNCH_SUB_REASON = "TTI_TELEMETRY_LAUNCH_SUB_REASON"


    const val TeamsAppOnCreate = "TeamsAppOnCreate"
    const val TeamsAppForeground = "TeamsAppForeground"
    const val TeamsAppBackground = "TeamsAppBackground"
    const val TTPreProcessMessageList = "ttPreProcessMessageList"
    const val TTServicesInitialized = "ttServicesInitialized"
    const val TTDropShimmer = "ttDropShimmer"
    const val TTNetworkUserAuth = "ttNetworkUserAuth"
    const val TTMercuryConnected = "ttMercuryConnected"
    const val TTMercuryConnectingStart = "ttMercuryConnectingStart"
    const val TTCallbackToNotificationManager = "ttCallbackToNotificationManager"
    const val TTUserCanAnswerCallFromNotification = "ttCanAnswerCall"
    const val TTSyncFinish = "ttSyncFinish"
    const val TTServicesOnReady = "ttServiceOnReady"
    const val TTMeetingInterstitial = "ttMeetingInterstitial"
    const val TTForeground = "ttForeground"
    const val TTStartLogin = "ttStartLogin"
    const val PushNotification = "PushNotification"
    const val LoadCoreLib = "LoadScfLib"
    const val LoadBwcLibs = "LoadBwcLibs"
    const val LoadECCLibs = "LoadEccLibs"
    const val InitCoreFramework = "initCoreFramework"
    const val InitAppMediaEng = "initAppMediaEngine"
    const val LoginProcess = "LoginProcess"
    const val OnboardingProcess = "OnboardingProcess"
    const val UCFProcessingOfFCM = "UCFProcessingOfFCM"
    const val HeadingToTeams = "HeadingToTeams"
    const val FCMArrivalProcessing = "FCMProcessing"
    const val FCMPriorityLowered = "FCMPriorityLowered"
    const val AuthOrEmail = "AuthOrEmail"
    const val FCMDeliveryDuration = "FCMDeliveryDuration"
    const val TTSync = "Sync"
    const val SpaceListOnCreate = "SpaceListOnCreate"
    const val TTSyncBegin = "ttSyncBegin"
    const val TeamsActivitySetContentView = "TeamsActivitySetContentView"
    const val TTStartOnboarding = "ttStartOnboarding"
    const val TeamsActivityInflate = "TeamsActivityInflate"
    const val TeamsActivityOnCreate = "TeamsActivityOnCreate"

    /**
     * Sentinel for "no usable duration". The stop methods treat a stored -1 as not yet recorded
     * and allow a later call to overwrite it.
     */
    const val InvalidDuration = -1

    const val Interactive = "interactive"

    const val Idle = "idle"
    const val PowerSave =  "powerSave"
    const val BatteryOptimized = "batteryOptimized"
    const val BackgroundRestricted = "backgroundRestricted"
    const val StandbyBucket = "standbyBucket"
    const val DeviceNetworkType = "networkType"

    private const val TELEMETRY_REPORT_EVENT_NAME = "android_TTIEvent"
    private const val TELEMETRY_REPORT_AUTH_METHOD = "authMethod"
    private const val TELEMETRY_REPORT_PRECEDING_NOTIFICATION = "precedingNotification"
    private const val TELEMETRY_REPORT_LAUNCH_TYPE = "launchType"
    private const val TELEMETRY_REPORT_WEBVIEW_VERSION = "webview_version"
    private const val TELEMETRY_REPORT_LAUNCH_REASON = "launchReason"
    private const val TELEMETRY_REPORT_LAUNCH_SUBREASON = "launchSubReason"
    private const val TELEMETRY_REPORT_FOREGROUNDED = "foregrounded"
    private const val TELEMETRY_REPORT_USER_TAPPED_QCN = "userTappedQuickCallNotification"

    /**
     * Counts are keyed by raw event name or by name plus "Start"/"End". The report appends "Count"
     * to each key, so "Sync" started once is reported as "SyncStartCount" = 1.
     */
    private var eventCountMap = ConcurrentHashMap<String, Int>()

    /**
     * Holds the first start time per event. Later starts for the same name are ignored, so a span
     * always runs from the earliest start.
     */
    private var eventStartTimeMap = ConcurrentHashMap<String, Instant?>()
    /**
     * Durations in milliseconds, or InvalidDuration. Keys get "Duration" appended in the report.
     */
    private var eventDurationMap = ConcurrentHashMap<String, Int>()
    private var powerSettingMap = ConcurrentHashMap<String, Boolean>()
    private var deviceSettingsMap = ConcurrentHashMap<String, String>()

    /**
     * Set once by setPrecedingNotification and never cleared, so it stays true for the rest of the
     * process.
     */
    private var mPrecedingNotification = false

    private var mNetworkType = NetworkType.UNKNOWN

    /**
     * Stays true until updateSession or sendSummaryEvent completes without an exception.
     * sendSummaryEvent(true) checks it to send only once.
     */
    private var isFirstSendSummary = true

    /**
     * Holds the last list built by makeCategorizedEntries, paired with the category each entry was
     * filed under. Starts empty until the first send or update.
     */
    private val mutableTelemetryReports: MutableStateFlow<List<Pair<ReportEntry, TTITelemetryCategory>>> = MutableStateFlow(listOf())
    val telemetryReports: StateFlow<List<Pair<ReportEntry, TTITelemetryCategory>>>
        get() = mutableTelemetryReports

    /**
     * Groups report entries for consumers of telemetryReports. prettyStr is a readable label for
     * each group.
     */
    enum class TTITelemetryCategory(val prettyStr: String) {
        EVENT_COUNT("Event Counts"),
        EVENT_DURATION("Event Durations"),
        POWER_SETTING("Power Settings"),
        DEVICE_SETTING("Device Settings"),
        OTHER("Other");

        companion object {
            /**
             * All five categories, for callers that want every group.
             */
            val all = values().toSet()
        }
    }

    /**
     * Should be set before the first send: switching it changes which of updateSession and
     * sendSummaryEvent actually sends.
     */
    fun useSessionMetric(shouldUse: Boolean) {
        TeamsLogger.debug("TTITelemetry", "shouldUse:$shouldUse")
        useSessionMetrics = shouldUse
    }

    private var mUserTappedQuickCallNotification = false
    fun setUserTappedQuickCallNotification(madeAPreChoice: Boolean) {
        mUserTappedQuickCallNotification = madeAPreChoice
    }

    /**
     * The first call for a name wins. Each accepted call bumps "<name>Start", so at most one Start
     * is counted per name.
     */
    fun startEventTimer(eventName: String) {
        if (eventStartTimeMap.containsKey(eventName)) {
            TeamsLogger.debug("TTITelemetry", "Skipping attempt to re-record event's start time:$eventName. Had:${eventStartTimeMap[eventName]}")
            return
        }

        val now = Instant.now()
        eventStartTimeMap[eventName] = now
        val name = eventName + "Start"
        // merge inserts 1 for a new key, otherwise adds 1 atomically, so concurrent callers do not
        // lose increments.
        eventCountMap.merge(name, 1) { oldValue, _ -> oldValue + 1 }
    }

    /**
     * Stores the span since startEventTimer. Example: a start at T and a stop at T+250ms store 250
     * and bump "<name>End" to 1.
     */
    fun stopEventTimer(eventName: String) {
        // A real duration is final. Only a missing duration or a stored InvalidDuration may be
        // replaced, so a stop that came before its start can be redone after the start.
        if(eventDurationMap.containsKey(eventName) && eventDurationMap[eventName] != InvalidDuration) {
            TeamsLogger.debug("TTITelemetry", "Skipping attempt to re-record event's stop time:$eventName. Previous value:${eventDurationMap[eventName]}")
            return
        }

        if (eventStartTimeMap.containsKey(eventName)) {
            // If the stored start is null, the duration becomes 0. The millisecond count is
            // narrowed to Int.
            val duration = eventStartTimeMap[eventName]?.let { Duration.between(it, Instant.now()).toMillis().toInt() } ?: 0

            eventDurationMap[eventName] = duration
            TeamsLogger.debug("TTITelemetry", "$eventName duration=${eventDurationMap[eventName]}")
            val name = eventName + "End"
            eventCountMap.merge(name, 1) { oldValue, _ -> oldValue + 1 }
            TeamsLogger.debug("TTITelemetry", "$eventName: ${eventCountMap[name]}")
        } else {
            // A stop without a start records -1 and counts no "End", which keeps stray stops
            // visible in the report.
            eventDurationMap[eventName] = InvalidDuration
            TeamsLogger.debug("TTITelemetry", "$eventName did not have a startEvent. Set duration to:${eventDurationMap[eventName]}")
        }
    }

    /**
     * Returns InvalidDuration both for events never stopped and for events whose stop found no
     * start.
     */
    fun durationOf(eventName: String): Int {
        return if (eventDurationMap.containsKey(eventName)) {
            eventDurationMap[eventName]!!
        } else {
            InvalidDuration
        }
    }

    /**
     * Measures from setTeamsAppStartTime to now, not from a per-event start. The count goes under
     * the bare event name, without a "Start" or "End" suffix.
     */
    fun stopTimeTillEvent(eventName: String) {
        if(eventDurationMap.containsKey(eventName) && eventDurationMap[eventName] != InvalidDuration) {
            TeamsLogger.debug("TTITelemetry", "Skipping attempt to re-measure 'time til' event:$eventName. Previous value:${eventDurationMap[eventName]}")
            return
        }

        // Depends on the launch sub-reason already being set: before setLaunchReason or
        // setLaunchSubReason runs, the check finds no indicator and the measurement is skipped.
        if(eventName == TTUserCanAnswerCallFromNotification) {
            // Only measure this if we're starting the app from an incoming call
            if(!mlaunchSubReason.contains(ttiIncomingCallIndicator)) {
                TeamsLogger.debug("TTITelemetry", "Not measuring 'ttCanAnswerCall' because doesn't appear to be started by incoming call.")
                return
            }
        }

        // Without a recorded app start this stores -1, which equals InvalidDuration, so a later
        // call can still replace it.
        val duration = teamsAppStartTime?.let {
            Duration.between(it, Instant.now()).toMillis().toInt()
        } ?: -1
        eventDurationMap[eventName] = duration
        eventCountMap.merge(eventName, 1) { oldValue, _ -> oldValue + 1 }
        TeamsLogger.debug("TTITelemetry", "$eventName: duration=$duration")
    }

    /**
     * Counts occurrences without timing. The value is reported as "<eventName>Count".
     */
    fun updateCount(eventName: String) {
        eventCountMap.merge(eventName, 1) { oldValue, _ -> oldValue + 1 }
        TeamsLogger.debug("TTITelemetry", "$eventName: new count=${eventCountMap.getOrDefault(eventName,0)}")
    }

    /**
     * Reported by its enum name, so UNDEFINED shows in the summary until setAuthMethod runs.
     */
    private var mAuthMethod = AuthMethod.UNDEFINED

    enum class AuthMethod {
        EMAIL,
        AUTH,
        AUTH_UCF_WAITING,
        EMAIL_UCF_WAITING,
        AUTH_UCF_READY,
        EMAIL_UCF_READY,
        UNDEFINED,
        PIN,
        LINK
    }

    fun setAuthMethod(authMethod: AuthMethod) {
        TeamsLogger.debug("TTITelemetry", "Setting auth method to $authMethod")
        mAuthMethod = authMethod
    }

    private var mWebViewVersion = ""

    fun setWebviewVersion(webviewVersion: String) {
        mWebViewVersion = webviewVersion
    }

    /**
     * Both values are reported as they stand. The Boolean becomes the string "true" or "false" and
     * replaces the "unknown" default.
     */
    fun setFCMStats(deliveryDuration: Int, priorityLowered: Boolean) {
        mFCMDeliveryDuration = deliveryDuration
        mFCMPriorityLowered = priorityLowered.toString()
    }

    /**
     * Calling this again moves the baseline for all later stopTimeTillEvent measurements.
     * Durations already stored keep their old base.
     */
    fun setTeamsAppStartTime() {
        teamsAppStartTime = Instant.now()
        TeamsLogger.debug("TTITelemetry", "Setting start time:$teamsAppStartTime")
    }

    /**
     * Marks a preceding notification only if TeamsAppForeground has not been counted yet. After
     * the first foreground count this call does nothing.
     */
    fun setPrecedingNotification() {
        val teamsAppForegroundCount = eventCountMap.getOrDefault(TeamsAppForeground,0)

        if(teamsAppForegroundCount == 0) {
            TeamsLogger.debug("TTITelemetry", "TeamsAppForegroundCount=$teamsAppForegroundCount")
            mPrecedingNotification = true
        }
    }

    private var mlaunchType = "main"

    fun setLaunchType(launchType: String) {
        mlaunchType = launchType
    }

    // True when an FCM notification was the launch reason
    fun wasLaunchedByFcmNotification(): Boolean {
        // Compares against the exact reason string passed to setLaunchReason, so the check is
        // case-sensitive and ignores the sub-reason.
        return mlaunchReason == "FCMNotification"
    }

    private var mlaunchReason = "Unknown"

    /**
     * The reason is overwritten on every call. The sub-reason goes through setLaunchSubReason,
     * which keeps the first one stored.
     */
    fun setLaunchReason(reason: String, subReason: String = "") {
        TeamsLogger.debug("TTITelemetry", "$reason, $subReason")
        mlaunchReason = reason
        setLaunchSubReason(subReason)
    }

    private var mlaunchSubReason = ""

    /**
     * Overwrites the stored sub-reason only while isEmptyOrBlank is true for it. After that, later
     * calls are logged and dropped.
     */
    fun setLaunchSubReason(subReason: String) {
        TeamsLogger.debug("TTITelemetry", subReason)
        if(mlaunchSubReason.isEmptyOrBlank()) {
            mlaunchSubReason = subReason
        } else {
            TeamsLogger.debug("TTITelemetry", "Not setting launch sub reason to '$subReason', because was already set to $mlaunchSubReason")
        }
    }

    private var mForegrounded = false

    fun setForegrounded(value: Boolean) {
        mForegrounded = value
    }

    /**
     * Sets the count to 0 instead of removing the key, so the event is still reported as
     * "<ttiEvent>Count" = 0.
     */
    fun resetCount(ttiEvent: String) {
        eventCountMap[ttiEvent] = 0
    }

    /**
     * Takes a snapshot of the current settings. Calling it again overwrites the same keys with
     * fresh values.
     */
    fun setDeviceSettings(packageName: String, powerManager: PowerManager, activityManager: ActivityManager, usageStatsManager: UsageStatsManager) {
        powerSettingMap[PowerSave] = powerManager.isPowerSaveMode
        powerSettingMap[Interactive] = powerManager.isInteractive
        powerSettingMap[Idle] = powerManager.isDeviceIdleMode
        // Inverted so that true means the OS applies battery optimizations to this package.
        powerSettingMap[BatteryOptimized] = !powerManager.isIgnoringBatteryOptimizations(packageName)

        // The background restriction and standby bucket are read and stored only when hasPie()
        // returns true. Otherwise no DEVICE_SETTING entries are produced.
        if(hasPie()) {
            val backgroundRestricted = activityManager.isBackgroundRestricted
            val standbyBucket = usageStatsManager.appStandbyBucket
            TeamsLogger.debug("TTITelemetry", "background restriction:$backgroundRestricted, bucket:$standbyBucket (${standbyBucketToString(standbyBucket)})")
            deviceSettingsMap[BackgroundRestricted] = backgroundRestricted.toString()
            deviceSettingsMap[StandbyBucket] = standbyBucketToString(standbyBucket)
        }
    }

    fun setNetworkType(networkType: NetworkType) {
        mNetworkType = networkType
    }

    /**
     * Builds a fresh list on every call, in a fixed order: session id, event name, auth method,
     * preceding notification, then counts, durations, power settings and device settings, then
     * network type, launch details and FCM stats. Entries within each map category follow
     * ConcurrentHashMap iteration order.
     */
    private fun makeCategorizedEntries() : List<Pair<ReportEntry, TTITelemetryCategory>> {
        val reports = mutableListOf<Pair<ReportEntry, TTITelemetryCategory>>()

        val sessionEntry = ReportEntry().apply {
            mName = clientRecordId
            mType = ReportEntryValueType.eString
            sValue = mSessionId
        }
        TeamsLogger.debug("TTITelemetry", "$clientRecordId: $mSessionId")
        reports += sessionEntry to TTITelemetryCategory.OTHER

        val eventName = ReportEntry().apply {
            mName = TELEMETRY_REPORT_EVENT_NAME
            mType = ReportEntryValueType.eString
            sValue = "TTI_summary"
        }
        reports += eventName to TTITelemetryCategory.OTHER

        val authMethod = ReportEntry().apply {
            mName = TELEMETRY_REPORT_AUTH_METHOD
            mType = ReportEntryValueType.eString
            sValue = mAuthMethod.name
        }
        TeamsLogger.debug("TTITelemetry", "$TELEMETRY_REPORT_AUTH_METHOD: ${mAuthMethod.name}")
        reports += authMethod to TTITelemetryCategory.OTHER

        val precedingNotification = ReportEntry().apply {
            mName = TELEMETRY_REPORT_PRECEDING_NOTIFICATION
            mType = ReportEntryValueType.eBoolean
            bValue = mPrecedingNotification
        }
        TeamsLogger.debug("TTITelemetry", "mPrecedingNotification: $mPrecedingNotification")
        reports += precedingNotification to TTITelemetryCategory.OTHER

        // Each map key adds one entry, so the list length grows with the number of distinct events
        // recorded.
        for ((name, count) in eventCountMap) {
            val entry = ReportEntry().apply {
                mName = name + CountSuffix
                mType = ReportEntryValueType.eInteger
                iValue = count
            }

            TeamsLogger.debug("TTITelemetry", "$name : $count")
            reports += entry to TTITelemetryCategory.EVENT_COUNT
        }

        for ((name, duration) in eventDurationMap) {
            val entry = ReportEntry().apply {
                mName = name + DurationSuffix
                mType = ReportEntryValueType.eInteger
                iValue = duration
            }

            TeamsLogger.debug("TTITelemetry", "$name : duration=$duration")
            reports += entry to TTITelemetryCategory.EVENT_DURATION
        }

        for((name, enabled) in powerSettingMap) {
            val entry = ReportEntry().apply {
                mName = name
                mType = ReportEntryValueType.eBoolean
                bValue = enabled
            }

            TeamsLogger.debug("TTITelemetry", "Power Setting: $name : $enabled")
            reports += entry to TTITelemetryCategory.POWER_SETTING

        }

        for((name, value) in deviceSettingsMap) {
            val setting = ReportEntry().apply {
                mName = name
                mType = ReportEntryValueType.eString
                sValue = value
            }

            TeamsLogger.debug("TTITelemetry", "DeviceSetting: $name : $value")
            reports += setting to TTITelemetryCategory.DEVICE_SETTING
        }

        // Network type
        ReportEntry().apply {
            mName = DeviceNetworkType
            mType = ReportEntryValueType.eString
            sValue = mNetworkType.toString()
        }.run {
            TeamsLogger.debug("TTITelemetry", "NetworkType: $mNetworkType")
            reports += this to TTITelemetryCategory.OTHER
        }
        ReportEntry()
            .apply {
                mName = TELEMETRY_REPORT_LAUNCH_TYPE
                mType = ReportEntryValueType.eString
                sValue = mlaunchType
            }
            .run {
                TeamsLogger.debug("TTITelemetry", "$TELEMETRY_REPORT_LAUNCH_TYPE: $mlaunchType")
                reports += this to TTITelemetryCategory.OTHER
            }

        ReportEntry()
            .apply {
                mName = TELEMETRY_REPORT_WEBVIEW_VERSION
                mType = ReportEntryValueType.eString
                sValue = mWebViewVersion
            }
            .run {
                TeamsLogger.debug("TTITelemetry", "webviewVersion: $mWebViewVersion")
                reports += this to TTITelemetryCategory.OTHER
            }

        ReportEntry()
            .apply {
                mName = TELEMETRY_REPORT_LAUNCH_REASON
                mType = ReportEntryValueType.eString
                sValue = mlaunchReason
            }
            .run {
                TeamsLogger.debug("TTITelemetry", "$TELEMETRY_REPORT_LAUNCH_REASON: $mlaunchReason")
                reports += this to TTITelemetryCategory.OTHER
            }

        ReportEntry()
            .apply {
                mName = TELEMETRY_REPORT_LAUNCH_SUBREASON
                mType = ReportEntryValueType.eString
                sValue = mlaunchSubReason
            }
            .run {
                TeamsLogger.debug("TTITelemetry", "$TELEMETRY_REPORT_LAUNCH_SUBREASON: $mlaunchSubReason")
                reports += this to TTITelemetryCategory.OTHER
            }

        ReportEntry()
            .apply {
                mName = TELEMETRY_REPORT_FOREGROUNDED
                mType = ReportEntryValueType.eBoolean
                bValue = mForegrounded
            }
            .run {
                TeamsLogger.debug("TTITelemetry", "Foregrounded: $mForegrounded")
                reports += this to TTITelemetryCategory.OTHER
            }

        ReportEntry()
            .apply {
                mName = TELEMETRY_REPORT_USER_TAPPED_QCN
                mType = ReportEntryValueType.eBoolean
                bValue = mUserTappedQuickCallNotification
            }
            .run {
                TeamsLogger.debug("TTITelemetry", "UserTappedQCN: $mUserTappedQuickCallNotification")
                reports += this to TTITelemetryCategory.OTHER
            }

        // Reported as 0 until setFCMStats supplies a delivery duration.
        ReportEntry()
            .apply {
                mName = FCMDeliveryDuration
                mType = ReportEntryValueType.eInteger
                iValue = mFCMDeliveryDuration
            }
            .run {
                TeamsLogger.debug("TTITelemetry", "FCM delivery duration: $mFCMDeliveryDuration")
                reports += this to TTITelemetryCategory.OTHER
            }

        ReportEntry()
            .apply {
                mName = FCMPriorityLowered
                mType = ReportEntryValueType.eString
                sValue = mFCMPriorityLowered
            }
            .run {
                TeamsLogger.debug("TTITelemetry", "FCM priority lowered: $mFCMPriorityLowered")
                reports += this to TTITelemetryCategory.OTHER
            }


        // Print out changes to debugging logs
        (reports - mutableTelemetryReports.value.toSet()).forEach{
            TeamsLogger.info("TTI-upstream", "Updating ${it.first.mName}")
        }
        // Replaces the published list as a whole, so collectors of telemetryReports always see one
        // complete snapshot.
        mutableTelemetryReports.update { reports }
        return reports
    }
    /**
     * Does nothing unless session metrics are on. Otherwise it updates the record keyed by
     * mSessionId each time it is called, so later calls carry the newest values.
     */
    fun updateSession() {
        if (!useSessionMetrics) return

        TeamsLogger.debug("TTITelemetry", "Updating for a session metric, sessionId:$mSessionId")
        try {
            // Category pairs are used only for telemetryReports, and TelemetryManager receives
            // only the entries.
            val stdEntries = makeCategorizedEntries().map{
                it.first
            }
            TelemetryManager.updateEvent(metricTypeTTIEvent_SessionMetric, mSessionId, stdEntries, false)
            // Clearing the flag here also makes a later sendSummaryEvent(true) return early.
            isFirstSendSummary = false
        } catch (ex: Exception) {
            TeamsLogger.error(TAG, ex, "Not updating event. Exception message:${ex.message}")
        }
    }

    /**
     * With sendFirstTimeOnly set, only the first successful send or session update in the process
     * counts. Later calls return before doing any work.
     */
    fun sendSummaryEvent(sendFirstTimeOnly: Boolean = false) {
        // Don't send if indicated that should only send on first launch
        if(sendFirstTimeOnly && !isFirstSendSummary) {
            return
        }

        // If we're sending a session metric, only the updateEvent should be used
        if (useSessionMetrics) return

        TeamsLogger.debug("TTITelemetry", "Sending TTITelemetry summary event. Non-session metric")
        try {
            val stdEntries = makeCategorizedEntries().map {
                it.first
            }
            TelemetryManager.sendEvent(metricTypeTTIEvent, stdEntries,false)
            // Cleared only after sendEvent returns. If an exception is thrown, the next
            // first-time-only call still tries again.
            isFirstSendSummary = false
        } catch (ex: Exception) {
            TeamsLogger.error(TAG, ex, "Not sending event. Exception message:${ex.message}")
        }
    }

    /**
     * Turns a bucket code into a readable label for the report. Codes outside the listed cases
     * keep their number, so 42 becomes "Unknown:42".
     */
    fun standbyBucketToString(standbyBucketCode: Int): String {
        return when(standbyBucketCode) {
            UsageStatsManager.STANDBY_BUCKET_ACTIVE ->      "Active"
            5 ->                                            "Exempted"
            UsageStatsManager.STANDBY_BUCKET_FREQUENT ->    "Frequent"
            UsageStatsManager.STANDBY_BUCKET_RARE ->        "Rare"
            UsageStatsManager.STANDBY_BUCKET_RESTRICTED ->  "Restricted"
            50 ->                                           "Never"
            UsageStatsManager.STANDBY_BUCKET_WORKING_SET -> "WorkingSet"
            else ->                                         "Unknown:$standbyBucketCode"
        }
    }
}
