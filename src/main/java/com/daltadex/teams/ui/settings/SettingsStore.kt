/*
 * Keeps the app's user and device settings as typed properties backed by two shared-preferences
 * files: a main file and a smaller environment file. Each property hands its reads and writes to
 * one of four inner delegate classes. On every access, these delegates check the outer store's
 * state and file handles. Unless the store is READY, a read returns the declared default and a
 * write is dropped. init opens both files in a coroutine, marks the store READY and can fire a
 * deferred-actions trigger. flagStateForStartOver blocks all access, and reInitSettingsStore
 * reopens the files and lifts that block.
 */
package com.daltadex.teams.ui.settings

import android.content.Context
import android.content.SharedPreferences
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.appshared.settings.CompressionLevel
import com.daltadex.teams.appshared.settings.SendReducedFileSizeOptions
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.SharedPrefsUtils
import java.util.LinkedHashSet
import java.util.TimeZone
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements Settings over the two files. The context passed here is not kept; it is read once,
 * for the default of localeName. The files are opened later from the context given to init or
 * reInitSettingsStore. deferredActions fires SETTINGS_STORE_INITIALIZED after init and queues the
 * reopening done by reInitSettingsStore.
 */
class SettingsStore(context: Context, private val deferredActions: DeferredActions) : Settings {

    /**
     * Lifecycle of the store. init moves UNINITIALIZED to INITIALIZING and then to READY.
     * flagStateForStartOver moves READY to STARTING_OVER, and reInitSettingsStore sets READY
     * again. Every delegate checks only for READY. In the three other states, reads give the
     * property's default and writes are discarded with an error log.
     */
    enum class InitializationState {
        UNINITIALIZED,
        INITIALIZING,
        READY,
        STARTING_OVER
    }
    /**
     * Handle to the environment file, null until init or reInitSettingsStore assigns it. Only
     * properties whose delegate is built with true as its first argument use it.
     */
    private var environmentPreference: SharedPreferences? = null
    /**
     * Handle to the main file, used by every other property and by the contains check behind
     * contactExpandedInfo. It is null until one of the opening paths assigns it.
     */
    private var preferences: SharedPreferences? = null
    /**
     * Written from init's coroutine, from reInitSettingsStore's queued block and from
     * flagStateForStartOver. It is read at the start of every delegate call. Outside code can
     * observe it but not change it.
     */
    var initializationState = InitializationState.UNINITIALIZED
        private set

    /**
     * Delegate for a Boolean key. As an inner class, it looks up initializationState and the file
     * handle on each call rather than capturing them at creation. So the delegates built during
     * construction, before any file is open, start working as soon as init finishes. isCommit
     * affects writes to the main file only.
     */
    inner class BooleanPreference(private val isEnvironmentPreference: Boolean, private val name: String, private val defaultValue: Boolean, private val isCommit: Boolean = false): ReadWriteProperty<Any, Boolean> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
            if (initializationState != InitializationState.READY) {
                TeamsLogger.error("Settings", null, "Accessing Boolean $name before READY state, currently in state ${initializationState.name}, returning defaultValue")
                return defaultValue
            }
            // Two fallbacks lead to defaultValue: the READY guard above, and the elvis at the end,
            // which covers a null handle in the chosen branch. Once both checks pass, a stored
            // value is returned; otherwise getBoolean falls back to defaultValue for an absent
            // key.
            return if (isEnvironmentPreference) {
                    TeamsLogger.debug("Settings", "Accessing Boolean $name from environmentPreference")
                    environmentPreference?.getBoolean(name, defaultValue)
            } else {
                    TeamsLogger.debug("Settings", "Accessing Boolean $name from preferences")
                    preferences?.getBoolean(name, defaultValue)
            } ?: defaultValue
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            if (initializationState != InitializationState.READY) {
                TeamsLogger.error("Settings", null, "Setting Boolean value for $name before READY state, currently in state ${initializationState.name}, ignoring")
                return
            }
            if (isEnvironmentPreference) {
                // The environment branch always writes with apply, so passing isCommit as true has
                // no effect here.
                environmentPreference?.let {
                    with(it.edit()) {
                        // For Booleans the value itself is never logged, only a fixed mask.
                        TeamsLogger.debug("Settings", "Setting Boolean value for $name to ***")
                        putBoolean(name, value)
                        apply()
                    }
                } ?: TeamsLogger.debug("Settings", "Unable to set Boolean value for $name to ***, environmentPreference not initialized")
            } else {
                preferences?.let {
                    val editor = it.edit()
                    TeamsLogger.debug("Settings", "Setting Boolean value for $name to ***")
                    editor.putBoolean(name, value)
                    // commit writes synchronously and returns only after the write finishes, while
                    // apply queues the write and returns at once. With isCommit true, the caller
                    // therefore waits on disk I/O, as isFedRAMPEmployee does. The Boolean result
                    // of commit is ignored.
                    if (isCommit) editor.commit() else editor.apply()
                } ?: TeamsLogger.debug("Settings", "Unable to set Boolean value for $name to ***, preferences not initialized")
            }
        }
    }

    /**
     * Delegate for a Long key with the same READY guard and file choice as BooleanPreference, but
     * without an isCommit option: both branches always write with apply.
     */
    inner class LongPreference(private var isEnvironmentPreference: Boolean, private val name: String, private val defaultValue: Long): ReadWriteProperty<Any, Long> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Long {
            if (initializationState != InitializationState.READY) {
                TeamsLogger.error("Settings", null, "Accessing Long $name before READY state, currently in state ${initializationState.name}, returning defaultValue")
                return defaultValue
            }
            return if (isEnvironmentPreference) {
                TeamsLogger.debug("Settings", "Accessing Long $name from environmentPreference")
                environmentPreference?.getLong(name, defaultValue)
            } else {
                TeamsLogger.debug("Settings", "Accessing Long $name from preferences")
                preferences?.getLong(name, defaultValue)
            } ?: defaultValue
        }

        /**
         * Same guard order as the getter: when not READY, the write is dropped before anything
         * else runs, so Strings.hideString is not called.
         */
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
            if (initializationState != InitializationState.READY) {
                TeamsLogger.error("Settings", null, "Setting Long value for $name before READY state, currently in state ${initializationState.name}, ignoring")
                return
            }
            // Computed once before the file is chosen, so both the success and the failure log
            // lines show the Strings.hideString form rather than the raw number.
            val hideValue = Strings.hideString(value.toString())
            if (isEnvironmentPreference) {
                environmentPreference?.let {
                    with(it.edit()) {
                        TeamsLogger.debug("Settings", "Setting Long value for $name to $hideValue")
                        putLong(name, value)
                        apply()
                    }
                } ?:  TeamsLogger.debug("Settings", "Unable to set Long value for $name to $hideValue, environmentPreference not initialized")
            } else {
                preferences?.let {
                    with(it.edit()) {
                        TeamsLogger.debug("Settings", "Setting Long value for $name to $hideValue")
                        putLong(name, value)
                        apply()
                    }
                } ?: TeamsLogger.debug("Settings", "Unable to set Long value for $name to $hideValue, preferences not initialized")
            }
        }
    }

    /**
     * Delegate for a String key. isCommit applies to the main file only, as with
     * BooleanPreference.
     */
    inner class StringPreference(private val isEnvironmentPreference: Boolean, private val name: String, private val defaultValue: String, private val isCommit: Boolean = false): ReadWriteProperty<Any, String> {
        /**
         * Returns defaultValue when the store is not READY, when the chosen handle is null, or
         * when the key is absent, since getString receives defaultValue as its fallback.
         */
        override fun getValue(thisRef: Any, property: KProperty<*>): String {
            if (initializationState != InitializationState.READY) {
                TeamsLogger.error("Settings", null, "Accessing String $name before READY state, currently in state ${initializationState.name}, returning defaultValue")
                return defaultValue
            }
            return if (isEnvironmentPreference) {
                TeamsLogger.debug("Settings", "Accessing String $name from environmentPreference")
                environmentPreference?.getString(name, defaultValue)
            } else {
                TeamsLogger.debug("Settings", "Accessing $name from preferences")
                preferences?.getString(name, defaultValue)
            } ?: defaultValue
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
            if (initializationState != InitializationState.READY) {
                TeamsLogger.error("Settings", null, "Setting String value for $name before READY state, currently in state ${initializationState.name}, ignoring")
                return
            }
            val hideValue = Strings.hideString(value.toString())
            if (isEnvironmentPreference) {
                environmentPreference?.let {
                    with(it.edit()) {
                        TeamsLogger.debug("Settings", "Setting String value for $name to $hideValue")
                        putString(name, value)
                        apply()
                    }
                } ?: TeamsLogger.debug("Settings", "Unable to set String value for $name to $hideValue, environmentPreference not initialized")
            } else {
                preferences?.let {
                    val editor = it.edit()
                    TeamsLogger.debug("Settings", "Setting String value for $name to $hideValue")
                    editor.putString(name, value)
                    if (isCommit) editor.commit() else editor.apply()
                } ?: TeamsLogger.debug("Settings", "Unable to set String value for $name to $hideValue, preferences not initialized")
            }
        }
    }

    /**
     * Delegate for a set of Strings that follows LongPreference's pattern. It has the READY guard
     * and no isCommit, writes every value with apply, and logs the stored value only through
     * Strings.hideString of the set's toString form.
     */
    inner class StringSetPreference(private var isEnvironmentPreference: Boolean, private val name: String, private val defaultValue: Set<String>): ReadWriteProperty<Any, Set<String>> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Set<String> {
            if (initializationState != InitializationState.READY) {
                TeamsLogger.error("Settings", null, "Accessing StringSet $name before READY state, currently in state ${initializationState.name}, returning defaultValue")
                return defaultValue
            }
            return if (isEnvironmentPreference) {
                TeamsLogger.debug("Settings", "Accessing StringSet $name from environmentPreference")
                // When the key is absent, getStringSet hands back the defaultValue set given at
                // construction.
                environmentPreference?.getStringSet(name, defaultValue)
            } else {
                TeamsLogger.debug("Settings", "Accessing StringSet $name from preferences")
                preferences?.getStringSet(name, defaultValue)
            } ?: defaultValue
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Set<String>) {
            if (initializationState != InitializationState.READY) {
                TeamsLogger.error("Settings", null, "Setting StringSet value for $name before READY state, currently in state ${initializationState.name}, ignoring")
                return
            }
            val hideValue = Strings.hideString(value.toString())
            if (isEnvironmentPreference) {
                environmentPreference?.let {
                    with(it.edit()) {
                        TeamsLogger.debug("Settings", "Setting StringSet value for $name to $hideValue")
                        putStringSet(name, value)
                        apply()
                    }
                } ?:  TeamsLogger.debug("Settings", "Unable to set StringSet value for $name to $hideValue, environmentPreference not initialized")
            } else {
                preferences?.let {
                    with(it.edit()) {
                        TeamsLogger.debug("Settings", "Setting StringSet value for $name to $hideValue")
                        putStringSet(name, value)
                        apply()
                    }
                } ?: TeamsLogger.debug("Settings", "Unable to set StringSet value for $name to $hideValue, preferences not initialized")
            }
        }
    }

    /**
     * Stored in the main file. The default is a single LinkedHashSet created when the store is
     * constructed, returned by every read that falls back to the default.
     */
    override var ignoredMeetingNotificationIds: Set<String> by StringSetPreference(false, PREFERENCE_ANDROID_IGNORED_MEETING_NOTIFICATIONS, LinkedHashSet())

    /**
     * Whatever value was stored before, init writes false here on each successful initialization,
     * right after the store turns READY.
     */
    override var isDndOn: Boolean by BooleanPreference(false, PREFERENCE_PROFILE_PRESENCE_STATUS, false)

    override var openLinksInExternalBrowser: Boolean by BooleanPreference(false, PREFERENCE_OPEN_LINKS_IN_EXTERNAL_BROWSER, false)

    override var appThemeName: String by StringPreference(false, PREFERENCE_THEME_NAME, ThemeOptions.DARK_MODE.themeName)

    override var shouldDetectMemLeaks: Boolean by BooleanPreference(false, PREFERENCE_DETECT_MEMORY_LEAKS, false)

    override var isNewLayoutAnalysis: Boolean by BooleanPreference(false, PREFERENCE_NEW_LAYOUT_ANALYSIS, false)

    override var showPerformanceStatistics: Boolean by BooleanPreference(false, PREFERENCE_PERFORMANCE_STATISTICS, false)

    /**
     * The first argument true puts this flag in the environment file, like isForceNPSSurvey and
     * lastAppVersion. These three are the only properties kept there.
     * resetSharedPreferenceToDefault clears only the main file, so it leaves them in place.
     */
    override var isIntegrationEnv: Boolean by BooleanPreference(true, PREFERENCE_USE_INTEGRATION_ENV, false)

    override var isForceNPSSurvey: Boolean by BooleanPreference(true, PREFERENCE_FORCE_NPS_SURVEY, false)

    override var inAppUpdate: Boolean by BooleanPreference(false, PREFERENCE_IN_APP_UPDATE, false)

    override var meetingRemindersAllowed: Boolean by BooleanPreference(false, PREFERENCE_MEETING_REMINDERS, true)

    override var biometricAuthentication: Boolean by BooleanPreference(false, PREFERENCE_BIOMETRIC_AUTHENTICATION, false)

    override var isProximityEnabled: Boolean by BooleanPreference(false, PREFERENCES_ENABLE_PROXIMITY, false)

    override var isProximityAutoConnect: Boolean by BooleanPreference(false, PREFERENCES_PROXIMITY_AUTOCONNECT, true)

    override var isNFCEnabled: Boolean by BooleanPreference(false, PREFERENCES_NFC_ENABLED, true)

    override var isShowSpaceListFavoritesEnabled: Boolean by BooleanPreference(false, PREFERENCE_SPACELIST_FAVORITES, false)

    /**
     * Reads -1 until a value has been stored. Like every Long property here, it is written with
     * apply.
     */
    override var userImageCompressionPreference: Long by LongPreference(false, USER_IMG_COMPRESSION_PREFERENCE, -1)

    override var isSendCompressedImagesEnabled: Boolean by BooleanPreference(false, PREFERENCE_SEND_COMPRESSED_IMG, false)

    override var autoDownloadImagePreference: Boolean by BooleanPreference(false, AUTO_DOWNLOAD_IMAGES_PREVIEWS, false)

    override var nativeCamera: Boolean by BooleanPreference(false, NATIVE_CAMERA, true)

    override var isContactsIntegrationEnabled: Boolean by BooleanPreference(false, PREFERENCE_CONTACTS_INTEGRATION, false)

    override var isUCForegroundServiceEnabled: Boolean by BooleanPreference(false, PREFERENCE_UC_FOREGROUND_SERVICES_ENABLED, false)

    override var showLinkPreview: Boolean by BooleanPreference(false, PREFERENCE_SHOW_LINK_PREVIEWS, false)

    override var isWeekView: Boolean by BooleanPreference(false, PREFERENCES_WEEK_VIEW, false)

    override var lastSecurityCheck: Long by LongPreference(false, PREFERENCE_LAST_SECURITY_CHECK, 0)

    override var numSecurityEnforcementChecks: Long by LongPreference(false, PREFERENCE_NUM_SECURITY_ENFORCEMENT_CHECK, 0)

    override var hasRequestPermissionForPstn: Boolean by BooleanPreference(false, PREFERENCE_PSTN_HAS_REQUESTED_PERMISSION, false)

    override var hasMDMLockScreenEnforcementCheck: Boolean by BooleanPreference(false, PREFERENCE_KEY_MDM_LOCK_SCREEN, false)

    /**
     * The default is the JVM default time zone's display name, evaluated once when the delegate is
     * created during construction. A later change of the device time zone does not change this
     * default; only a stored value overrides it.
     */
    override var teamsTimeZone: String by StringPreference(false, PREFERENCE_KEY_TIME_ZONE, TimeZone.getDefault().displayName)

    override var hasRequestPermissionForAudio: Boolean by BooleanPreference(false, PREFERENCE_NEW_INTERSTITIAL_AUDIO_PERMISSION, false)

    override var hasRequestPermissionForCamera: Boolean by BooleanPreference(false, PREFERENCE_NEW_INTERSTITIAL_CAMERA_PERMISSION, false)

    override var hasPermanentlyDeniedCalendarPermissions: Boolean by BooleanPreference(false, CALENDAR_PERMISSION_PERMANENTLY_DENIED, false)

    override var hasPermanentlyDeniedContactsPermission: Boolean by BooleanPreference(false, CONTACTS_PERMISSION_PERMANENTLY_DENIED, false)

    /**
     * Passing true as isCommit makes setting this flag write synchronously to the main file, as
     * appEnvConfigType below does. The other properties write asynchronously.
     */
    override var isFedRAMPEmployee: Boolean by BooleanPreference(false, PREFERENCE_FEDRAMP_EMPLOYEE, false, true)

    override var appEnvConfigType: String by StringPreference(false, PREFERENCE_APP_ENV_CONFIG_TYPE, "", true)

    /** Null until the contact list first stores it; while null the list opens only the Frequents group. */
    override var contactExpandedInfo: String?
        get() = if (preferences?.contains(PREFERENCE_CONTACT_EXPANDED_INFO) == true) storedContactExpandedInfo else null
        set(value) { storedContactExpandedInfo = value ?: "" }
    /**
     * Backing delegate for contactExpandedInfo. Its getter checks contains on the main file
     * directly, so a missing key gives null, while setting null stores the empty string. Once any
     * value, null included, has been set, the key exists and later reads return a string. Example:
     * a fresh store reads null, and after setting null, reads return "" rather than null. The
     * contains check skips the READY guard, so in STARTING_OVER an existing key yields the
     * delegate's default "".
     */
    private var storedContactExpandedInfo: String by StringPreference(false, PREFERENCE_CONTACT_EXPANDED_INFO, "")

    override var isContactPermissionTipNotShowed: Boolean by BooleanPreference(false, PREFERENCES_SHOW_LOCAL_CONTACT, true)

    override var isMicrophonePermissionTipShown: Boolean by BooleanPreference(false, PREFERENCES_SHOW_MICROPHONE_PERMISSION_TIP, false)

    override var lastDialOutNumber: String by StringPreference(false, PREFERENCE_DIALPAD_LAST_DIAL_OUT_NUMBER, "")

    override var isDigitalKeypad: Boolean by BooleanPreference(false, PREFERENCES_DIALPAD_IS_DIGITAL, true)

    override var is24HourClock: Boolean by BooleanPreference(false, PREFERENCES_KEY_24_HOUR_CLOCK, false)

    /**
     * The default is the first entry of the constructor context's locale list, taken once at
     * construction; this is that context's only use. The default stays fixed for the store's
     * lifetime even if the device locale changes.
     */
    override var localeName: String by StringPreference(false, PREFERENCES_KEY_LOCALE_NAME, context.resources.configuration.locales[0].displayName)

    override var macAddressForEcc: String by StringPreference(false, PREFERENCES_MAC_ADDRESS_4_ECC, "")

    override var isAnswerCallFromSpeaker: Boolean by BooleanPreference(false, PREFERENCE_ANSWER_CALL_SPEAKER, false)

    override var isStartVoicemailFromPhone: Boolean by BooleanPreference(false, PREFERENCE_START_VOICEMAIL_PHONE, true)

    override var isSpeechEnhanceMentEnabledByUser: Boolean by BooleanPreference(false, PREFERENCE_SPEECHENHANCEMENT_ENABLED_BY_USER, true)

    override var lastOSDeprecationDialogShowed: Long by LongPreference(false, PREFERENCE_LAST_OS_DEPRECATION_POPUP_SHOWED, -1)

    override var lastUsedCamera: Long by LongPreference(false, PREFERENCE_LAST_USED_CAMERA, 0)

    override var lastCameraMode: Long by LongPreference(false, PREFERENCE_LAST_CAMERA_MODE, 0)

    override var isHideNoVideoParticipant: Boolean by BooleanPreference(false, PREFERENCE_HIDE_NO_VIDEO_PARTICIPANT, false)

    override var callVideoLayoutType: Long by LongPreference(false, PREFERENCE_CALL_VIDEO_LAYOUT_MODE, 0)

    override var currentAppVersion: String by StringPreference(false, PREFERENCE_CURRENT_APP_VERSION, "")

    override var isWhatsNewSummaryPresented: Boolean by BooleanPreference(false, PREFERENCE_WHATS_NEW_SUMMARY_PRESENTED, false)

    override var isSW720PPreferred: Boolean by BooleanPreference(false, PREFERENCE_VIDEO_SETTING_720P, true)

    /**
     * Kept in the environment file, so clearing the main file through
     * resetSharedPreferenceToDefault does not erase it.
     */
    override var lastAppVersion: String by StringPreference(true, PREFERENCE_LAST_APP_VERSION, "")

    override var clientCertAlias: String by StringPreference(false, PREFERENCE_CLIENT_CERT_ALIAS, "")

    override var enableTraceLogging: Boolean by BooleanPreference(false, PREFERENCE_ENABLE_TRACE_LOGGING, false)

    override var enableAssertToasts: Boolean by BooleanPreference(false, PREFERENCE_ENABLE_ASSERT_TOASTS, false)

    override var toastUniqueAssertsOnly: Boolean by BooleanPreference(false, PREFERENCE_TOAST_UNIQUE_ASSERTS_ONLY, false)

    override var showEulaDialog: Boolean by BooleanPreference(false, PREFERENCE_SHOW_EULA_DIALOG, true)

    override var meetingsNotificationTelemetry: Boolean by BooleanPreference(false, PREFERENCE_MEETING_NOTIFICATIONS_TELEMETRY, true)

    override var androidNotificationsDeviceSettings: Boolean by BooleanPreference(false, PREFERENCE_ANDROID_NOTIFICATIONS_DEVICE_SETTINGS, true)

    override var androidNotificationsUnconditionalWakeLock: Boolean by BooleanPreference(false, PREFERENCE_ANDROID_NOTIFICATIONS_UNCONDITIONAL_WAKE_LOCK, true)

    override var userEmail: String by StringPreference(false, PREFERENCE_USER_EMAIL, "")

    override var contactId: String by StringPreference(false, PREFERENCE_CONTACT_ID, "")

    override var deviceId: String by StringPreference(false, PREFERENCE_DEVICE_ID, "")

    override var fcmTokenRegistered: Boolean by BooleanPreference(false, PREFERENCE_FCM_TOKEN_REGISTRATION_STATUS, false)

    override var autoRegisterFcmToken: Boolean by BooleanPreference(false, PREFERENCE_FCM_TOKEN_AUTO_REGISTER, true)

    override var syncWorkManagerId: String by StringPreference(false, PREFERENCE_SYNC_WORK_MANAGER_ID, "")

    override var networkStatsWorkManagerId: String by StringPreference(false, PREFERENCES_NETWORK_STATS_WORK_MANAGER_ID, "")

    override var enableWorkManager: Boolean by BooleanPreference(false, PREFERENCE_ENABLE_WORK_MANAGER, false)

    override var showEmbeddedAppFTE: Boolean by BooleanPreference(false, PREFERENCE_EMBEDDED_APPS_FTE, true)

    override var showDeviceImprovedFTE: Boolean by BooleanPreference(false, PREFERENCE_DEVICE_IMPROVED_FTE, true)

    override var ttisessionMetric: Boolean by BooleanPreference(false, PREFERENCE_TTI_SESSION_METRIC, true)

    override var isLazyLoadingOverrideEnabled: Boolean by BooleanPreference(false, PREFERENCE_IS_LAZY_LOADING_OVERRIDE_ENABLED, false)

    override var lazyLoadingPageSize: Long by LongPreference(false, PREFERENCE_LAZY_LOADING_PAGE_SIZE, -1)

    override var lazyLoadingPageNumbers: Long by LongPreference(false, PREFERENCE_LAZY_LOADING_PAGE_NUMBER, -1)

    override var useReturnKeyAsEnter: Boolean by BooleanPreference(false, USE_RETURN_KEY_AS_ENTER, false)

    override var widgetForward: Boolean by BooleanPreference(false, PREFERENCE_WIDGET_FORWARD, false)

    override var widgetQueues: Boolean by BooleanPreference(false, PREFERENCE_WIDGET_QUEUES, false)

    override var widgetPortal: String by StringPreference(false, PREFERENCE_WIDGET_PORTAL, "")

    override var hasCallingLicense: Boolean by BooleanPreference(false, CALLING_LICENSE, false)

    override var experimentalThreadPool: Boolean by BooleanPreference(false, PREFERENCE_EXPERIMENTAL_THREAD_POOL, false)

    override var logTaskStats: Boolean by BooleanPreference(false, PREFERENCE_LOG_TASK_STATS, false)

    /**
     * The default comes from CompressionLevel.UNSPECIFIED.level. It is returned until a level is
     * stored, and whenever the store is not READY.
     */
    override var compressionLevel: Long by LongPreference(false, PREFERENCE_COMPRESSION_LEVEL, CompressionLevel.UNSPECIFIED.level)

    override var shouldAskCompression: Long by LongPreference(false, PREFERENCE_SHOULD_ASK_COMPRESSION, SendReducedFileSizeOptions.ASK.askOption)

    /**
     * Opens both files once per store. Only the UNINITIALIZED check runs on the caller's thread;
     * everything else runs inside the launched coroutine. So init returns before the files are
     * open, and reads made in the meantime give defaults. When emitTrigger is true, the end of
     * initialization is announced through deferredActions with SETTINGS_STORE_INITIALIZED.
     */
    override fun init(context: Context, coroutineScope: CoroutineScope, emitTrigger: Boolean) {
        if (initializationState == InitializationState.UNINITIALIZED) {
            coroutineScope.launch {
                // The state becomes INITIALIZING only when the coroutine starts running, not at
                // the moment init is called.
                initializationState = InitializationState.INITIALIZING
                TeamsLogger.debug("Settings", "Initializing shared preferences in SettingsStore")
                // The main file's name is written out as a literal here, in reInitSettingsStore
                // and in resetSharedPreferenceToDefault. All three must stay identical, or the
                // store would open, reopen and clear different files.
                preferences = SharedPrefsUtils.getSharedPreferences(context.applicationContext,
                        "com.cisco.wx2.android.msintune_preferences_encrypted", true)

                environmentPreference = SharedPrefsUtils.getSharedPreferences(context.applicationContext,
                        ENVIRONMENT_PREFERENCES_FILENAME, true)
                // Set only after both handles are assigned, so no delegate passes its READY check
                // while this coroutine still has a file left to open.
                initializationState = InitializationState.READY
                TeamsLogger.debug("Settings", "Initialization complete for shared preferences in SettingsStore")
                // READY is set before the trigger fires, so any action run for
                // SETTINGS_STORE_INITIALIZED can already read and write settings.
                if (emitTrigger) {
                    TeamsLogger.debug("Settings", "Triggering SETTINGS_STORE_INITIALIZED")
                    deferredActions.trigger(Trigger.SETTINGS_STORE_INITIALIZED)
                }
                // Goes through the BooleanPreference setter, which drops writes unless the store
                // is READY. This reset must therefore stay after the state change above; moved
                // earlier, it would be silently ignored.
                isDndOn = false
            }
        } else {
            // Any state other than UNINITIALIZED ends up here, STARTING_OVER included. Leaving
            // STARTING_OVER is done by reInitSettingsStore, not by calling init again.
            TeamsLogger.info("Settings", "Skipping init, it's already initialized previously")
        }
    }

    /**
     * Reopens both files and restores READY, which is how the store leaves STARTING_OVER. It does
     * nothing when the store was never initialized. The work is handed to deferredActions under
     * SETTINGS_STORE_INITIALIZED instead of running directly on the caller's thread.
     */
    override fun reInitSettingsStore(context: Context) {
        if (initializationState != InitializationState.UNINITIALIZED) {
            // Reopens the preference files once the store has been initialized
            deferredActions.enqueue(Trigger.SETTINGS_STORE_INITIALIZED) {
                preferences = SharedPrefsUtils.getSharedPreferences(context.applicationContext,
                        "com.cisco.wx2.android.msintune_preferences_encrypted", true)
                environmentPreference = SharedPrefsUtils.getSharedPreferences(context.applicationContext,
                        ENVIRONMENT_PREFERENCES_FILENAME, true)
                // Last step of the queued block, after both new handles are in place. Until it
                // runs, a store in STARTING_OVER still answers every read with defaults.
                initializationState = InitializationState.READY
            }
        }
    }

    override fun flagStateForStartOver() {
        // Only a READY store can be flagged; from any other state the call does nothing. Once
        // flagged, every delegated read returns its default and every write is dropped, until
        // reInitSettingsStore's block sets READY again.
        if (initializationState == InitializationState.READY) {
            TeamsLogger.debug("SharedPrefsUtils", "Received indication we are starting over, updating state to block reads/writes until finished")
            initializationState = InitializationState.STARTING_OVER
        }
    }

    /**
     * Clears only the main file through SharedPrefsUtils, on the given dispatcher. The environment
     * file and initializationState are left untouched, and the handle held in preferences is not
     * replaced.
     */
    override fun resetSharedPreferenceToDefault(context: Context, dispatcher: CoroutineDispatcher) {
        SharedPrefsUtils.clearSharedPrefs(context.applicationContext, "com.cisco.wx2.android.msintune_preferences_encrypted", true, dispatcher)
    }

    /**
     * Key strings for the stored settings, plus the environment file names. These strings are what
     * is written on disk. Changing one orphans values saved under the old key, so the property
     * falls back to its default. Two properties given the same key would overwrite each other.
     */
    companion object {
        const val PREFERENCE_ANDROID_IGNORED_MEETING_NOTIFICATIONS = "preference_ignored_meeting_notifications"
        const val PREFERENCE_PROFILE_PRESENCE_STATUS = "profile_presence_status_preference"
        const val PREFERENCE_OPEN_LINKS_IN_EXTERNAL_BROWSER = "open_links_in_external_browser_preference"
        const val PREFERENCE_THEME_NAME = "selected_theme_name_preference"
        const val PREFERENCE_DETECT_MEMORY_LEAKS = "detect_memory_leaks_preference"
        const val PREFERENCE_NEW_LAYOUT_ANALYSIS = "new layout analysis"
        const val PREFERENCE_NEW_PARTICIPANTS = "new call participant list"
        const val PREFERENCE_PERFORMANCE_STATISTICS = "performance statistic"
        const val PREFERENCE_USE_INTEGRATION_ENV = "use_integration_env"
        const val PREFERENCE_KEY_INTEGRATION_ENV_ENABLED = "integration"
        const val PREFERENCE_FORCE_NPS_SURVEY = "force_nps_survey"
        const val PREFERENCE_IN_APP_UPDATE = "in_app_update_preference"
        const val PREFERENCE_MEETING_REMINDERS = "meeting_reminders"
        const val PREFERENCE_BIOMETRIC_AUTHENTICATION = "biometric_authentication"
        const val PREFERENCES_ENABLE_PROXIMITY = "PREFERENCES_ENABLE_PROXIMITY"
        const val PREFERENCES_PROXIMITY_AUTOCONNECT = "PREFERENCES_PROXIMITY_AUTOCONNECT"
        const val PREFERENCES_NFC_ENABLED = "PREFERENCES_NFC_ENABLED"
        const val PREFERENCE_SPACELIST_FAVORITES = "SPACELIST_FAVORITES"
        const val USER_IMG_COMPRESSION_PREFERENCE = "USER_IMG_COMPRESSION_PREFERENCE"
        const val PREFERENCE_SEND_COMPRESSED_IMG = "PREFERENCE_SEND_COMPRESSED_IMG"
        const val AUTO_DOWNLOAD_IMAGES_PREVIEWS = "AUTO_DOWNLOAD_IMAGES_PREVIEWS"
        const val NATIVE_CAMERA = "NATIVE_CAMERA"
        const val PREFERENCE_CONTACTS_INTEGRATION = "NATIVE_CONTACTS_INTEGRATION"
        const val PREFERENCE_SHOW_LINK_PREVIEWS = "SHOW_LINK_PREVIEWS"
        const val PREFERENCES_WEEK_VIEW = "PREFERENCES_WEEK_VIEW"
        const val PREFERENCE_NUM_SECURITY_ENFORCEMENT_CHECK = "NUM_SECURITY_ENFORCEMENT_CHECK"
        const val PREFERENCE_LAST_SECURITY_CHECK = "LAST_SECURITY_CHECK"
        const val PREFERENCE_PSTN_HAS_REQUESTED_PERMISSION = "PSTN_CALLING_PERMISSIONS_REQUESTED"
        const val PREFERENCE_KEY_TIME_ZONE = "TEAMS_TIME_ZONE"
        const val PREFERENCE_NEW_INTERSTITIAL_AUDIO_PERMISSION = "NEW_INTERSTITIAL_AUDIO_PERMISSION_REQUESTED"
        const val PREFERENCE_NEW_INTERSTITIAL_CAMERA_PERMISSION = "NEW_INTERSTITIAL_CAMERA_PERMISSION_REQUESTED"
        const val CALENDAR_PERMISSION_PERMANENTLY_DENIED = "CALENDAR_PERMISSION_PERMANENTLY_DENIED"
        const val CONTACTS_PERMISSION_PERMANENTLY_DENIED = "CONTACTS_PERMISSION_PERMANENTLY_DENIED"
        const val PREFERENCE_FEDRAMP_EMPLOYEE = "isFedRAMPEmployee"
        const val PREFERENCE_APP_ENV_CONFIG_TYPE = "appEnvConfigType"
        /**
         * Name of the environment file, opened both in init and in reInitSettingsStore.
         */
        const val ENVIRONMENT_PREFERENCES_FILENAME = "environment_preferences_encrypted"
        const val ENVIRONMENT_PREFERENCES_FILENAME_MIGRATION = "environment_preferences"
        const val PREFERENCE_CONTACT_EXPANDED_INFO = "contact_expanded_info_preference"
        const val PREFERENCES_SHOW_LOCAL_CONTACT = "PREFERENCES_enable_local_contact"
        const val PREFERENCES_SHOW_MICROPHONE_PERMISSION_TIP = "preference_show_microphone_permission_tip"
        const val PREFERENCE_DIALPAD_LAST_DIAL_OUT_NUMBER = "dialpad_last_dial_out_number"
        const val PREFERENCES_DIALPAD_IS_DIGITAL = "preferences_dialpad_is_digital "
        const val PREFERENCES_KEY_24_HOUR_CLOCK = "24_HOUR_CLOCK"
        const val PREFERENCES_KEY_LOCALE_NAME = "LOCALE_NAME"
        const val PREFERENCES_MAC_ADDRESS_4_ECC = "preference_mac_address_4_ecc"
        const val PREFERENCE_ANSWER_CALL_SPEAKER = "preference_answer_call_speaker"
        const val PREFERENCE_START_VOICEMAIL_PHONE = "start_voicemail_from_phone"
        const val PREFERENCE_SPEECHENHANCEMENT_ENABLED_BY_USER = "PREFERENCE_SPEECHENHANCEMENT_ENABLED_BY_USER"
        const val PREFERENCE_LAST_OS_DEPRECATION_POPUP_SHOWED = "PREFERENCE_LAST_OS_DEPRECATION_POPUP_SHOWED"
        const val PREFERENCE_LAST_USED_CAMERA = "PREFERENCE_LAST_USED_CAMERA"
        const val PREFERENCE_LAST_CAMERA_MODE = "PREFERENCE_LAST_CAMERA_MODE"
        const val PREFERENCE_HIDE_NO_VIDEO_PARTICIPANT = "PREFERENCE_HIDE_NO_VIDEO_PARTICIPANT"
        const val PREFERENCE_CALL_VIDEO_LAYOUT_MODE = "PREFERENCE_CALL_VIDEO_LAYOUT_MODE"
        const val PREFERENCE_CURRENT_APP_VERSION = "PREFERENCE_CURRENT_APP_VERSION"
        const val PREFERENCE_WHATS_NEW_SUMMARY_PRESENTED = "PREFERENCE_WHATS_NEW_SUMMARY_PRESENTED"
        const val PREFERENCE_LAST_APP_VERSION = "PREFERENCE_LAST_APP_VERSION"
        const val PREFERENCE_VIDEO_SETTING_720P = "PREFERENCES_VIDEO_SETTINGS_SW_720P_V2"
        const val PREFERENCE_CLIENT_CERT_ALIAS = "preference_client_cert_alias"
        const val PREFERENCE_ENABLE_TRACE_LOGGING = "preference_enable_trace_logging"
        const val PREFERENCE_ENABLE_ASSERT_TOASTS = "preference_enable_assert_toasts"
        const val PREFERENCE_TOAST_UNIQUE_ASSERTS_ONLY = "preference_toast_unique_asserts_only"
        const val PREFERENCE_SHOW_EULA_DIALOG = "PREFERENCE_SHOW_EULA_DIALOG"
        const val PREFERENCE_MEETING_NOTIFICATIONS_TELEMETRY = "android-meeting-notification-action-telemetry"
        const val PREFERENCE_KEY_MDM_VOICE_SERVICES_DOMAIN = "VoiceServicesDomain"
        const val PREFERENCE_KEY_MDM_AUTO_LOGIN_USER_NAME = "AutoLoginUserName"
        const val PREFERENCE_KEY_MDM_AUTO_LOGIN_PASSWORD = "AutoLoginUserPassword"
        const val PREFERENCE_KEY_MDM_DEVICEAUTHLOGIN_ENABLED = "isDeviceAuthLoginEnabled"
        const val PREFERENCE_KEY_MDM_FEDRAMP = "fedRampEnabled"
        const val PREFERENCE_KEY_MDM_LOCK_SCREEN = "pinLockEnabled"
        const val PREFERENCE_KEY_MDM_LOGIN_HINT = "login_hint"
        const val PREFERENCE_KEY_MDM_LOGIN_ONBOARDING_ACTIVATE_VIA_LINK = "loginOnboardingActivateViaLink"
        const val PREFERENCE_KEY_MDM_LOGIN_THIRDPARTY_PROVIDER = "loginThirdpartyProvider"
        const val PREFERENCE_KEY_MDM_ORG_ID = "orgIdentifier"
        const val PREFERENCE_ANDROID_NOTIFICATIONS_DEVICE_SETTINGS = "android-notification-device-settings_v3"
        const val PREFERENCE_ANDROID_NOTIFICATIONS_UNCONDITIONAL_WAKE_LOCK = "android-notifications-unconditional-wake-lock"
        const val PREFERENCE_USER_EMAIL = "current_user_email_addr"
        const val PREFERENCE_CONTACT_ID = "contact_id"
        const val PREFERENCE_DEVICE_ID = "device_id"
        const val PREFERENCE_FCM_TOKEN_REGISTRATION_STATUS = "fcm_token_registration_status"
        const val PREFERENCE_FCM_TOKEN_AUTO_REGISTER = "fcm_token_auto_register"
        const val PREFERENCE_SYNC_WORK_MANAGER_ID = "daily_sync_work_manager_id"
        const val PREFERENCES_NETWORK_STATS_WORK_MANAGER_ID = "network_stats_work_manager_id"
        const val PREFERENCE_ENABLE_WORK_MANAGER = "enable_work_manager_sync"
        const val PREFERENCE_EMBEDDED_APPS_FTE = "preference_embedded_apps_fte"
        const val PREFERENCE_DEVICE_IMPROVED_FTE = "preference_device_improved_fte"
        const val PREFERENCE_DEVICE_VIDEO_LAYOUT_FTE = "preference_device_video_layout_fte"
        const val PREFERENCE_LOW_BATTERY_MODE_FTE = "android_low_battery_mode_fte"
        const val PREFERENCE_NATIVE_MESSAGE_VIEW = "android_native_message_view_toggle"
        const val PREFERENCE_NEW_VIDEO_LAYOUT_V2_ENABLED = "new_video_layout_v2_enabled"
        const val PREFERENCE_STACK_LAYOUT_POLICY = "stack_layout_policy"
        const val PREFERENCE_TTI_SESSION_METRIC = "android_ttitelemetry_sessionmetric"
        const val PREFERENCE_IS_LAZY_LOADING_OVERRIDE_ENABLED = "lazy-loading-override-enabled"
        const val PREFERENCE_LAZY_LOADING_PAGE_SIZE = "lazy-loading-page-size"
        const val PREFERENCE_LAZY_LOADING_PAGE_NUMBER = "lazy-loading-page-number"

        const val PREFERENCE_UC_FOREGROUND_SERVICES_ENABLED = "PREFERENCE_UC_FOREGROUND_SERVICES_ENABLED"

        const val PREFERENCE_REMOTENOISEREMOVAL_ENABLED_BY_USER = "PREFERENCE_REMOTENOISEREMOVAL_ENABLED_BY_USER"

        const val USE_RETURN_KEY_AS_ENTER = "use-return-as-send-key"
        const val PREFERENCE_WIDGET_FORWARD = "widget-forward"
        const val PREFERENCE_WIDGET_QUEUES = "widget-queues"
        const val PREFERENCE_WIDGET_PORTAL = "widget-portal"
        const val CALLING_LICENSE = "calling-license"
        const val PREFERENCE_EXPERIMENTAL_THREAD_POOL = "experimental-thread-pool"
        const val PREFERENCE_LOG_TASK_STATS = "log-task-stats"

        const val PREFERENCE_COMPRESSION_LEVEL = "preference_compression_level"
        const val PREFERENCE_SHOULD_ASK_COMPRESSION = "preference_ask_user_compression_option"
    }
}
