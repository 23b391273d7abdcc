/*
 * Keeps a separate SharedPreferences file for the signed-in user, named from a SHA-256 hash of the
 * email plus the integration-environment and FedRAMP flags, and exposes typed boolean, long and
 * string preferences through three key enums. A small state machine guards every access. Getters
 * read the file only in READY, and otherwise fall back to the settings store or enum defaults.
 * Setters drop writes outside READY. initializePerUserPreferences moves UNINITIALIZED to READY and
 * fires PER_USER_SETTINGS_INITIALIZED. flagStateForStartOver and reInitPerUserPreferences together
 * block access, delete unlisted preference files and re-run initialization for the same email.
 */
package com.daltadex.teams.ui.settings

import android.content.Context
import android.content.SharedPreferences

import com.daltadex.scf.commonhead.models.FilterType
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.developeroptions.telemetry.TTITelemetryFragment
import com.daltadex.teams.util.SharedPrefsUtils

/**
 * Creates a shared preferences file instance that is unique to the actively logged in user.
 */
open class PerUserSettings(val settings: Settings, private val deferredActions: DeferredActions) {

    /**
     * Normal flow is UNINITIALIZED to INITIALIZING to READY. flagStateForStartOver moves READY to
     * STARTING_OVER, and the deferred re-init block resets to UNINITIALIZED before initializing
     * again.
     */
    enum class InitializationState {
        UNINITIALIZED, INITIALIZING, READY, STARTING_OVER
    }

    // Initialization must be done before we use the preference manager
    private lateinit var perUserPreferences: SharedPreferences
    /**
     * Set in initializePerUserPreferences right after leaving UNINITIALIZED, so every later state
     * implies it is assigned. That is what lets the re-init block read it without an
     * uninitialized-lateinit failure.
     */
    private lateinit var initializedUserEmail: String
    // Reads fall back and writes are ignored until initialization is done
    var initializationState: InitializationState = InitializationState.UNINITIALIZED
        /**
         * Only this class moves the state, so callers can observe it but cannot force READY
         * without a preference file opened.
         */
        private set

    /**
     * Each entry pairs the on-disk key with the value used when nothing is stored and the settings
     * store has no backing value.
     */
    enum class BooleanPerUserPreference(val key: String, val defaultValue: Boolean) {
        BIOMETRIC_AUTHENTICATION(BOOLEAN_PREFERENCE_BIOMETRIC_AUTHENTICATION, false),
        NETWORK_STAT_NEW_MEASUREMENT_AVAILABLE(NETWORK_STAT_NEW_MEASUREMENT_AVAILABLE_NAME, false),
        SHARED_PREFERENCE_IS_MAYBE_LATER_CALENDAR_FTE_CLICKED(SHARED_PREFERENCE_IS_MAYBE_LATER_CALENDAR_FTE_CLICKED_KEY, false),
        ENABLE_WORK_MANAGER(ENABLE_WORK_MANAGER_NAME, false),
        NOTIFICATION_BATTERY_CHECK_USER_UPGRADED_SINCE_LAST(NOTIFICATION_BATTERY_CHECK_USER_UPGRADED_SINCE_LAST_NAME, false),
        NOTIFICATION_BATTERY_CHECK_FORCE(NOTIFICATION_BATTERY_CHECK_FORCE_NAME, false),
        ATTACHMENT_MENU_EXPANDED(ATTACHMENT_MENU_EXPANDED_NAME, false),
        PUSH_NOTIFICATION_SESSION_TELEMETRY_TOGGLE(PUSH_NOTIFICATION_SESSION_TELEMETRY_TOGGLE_NAME, false),
        UPLOAD_LOGS_ON_CRASH(UPLOAD_LOGS_ON_CRASH_NAME, false),
        ENABLE_OPEN_FILE_DESCRIPTORS_WATCHER(ENABLE_OPEN_FILE_DESCRIPTORS_WATCHER_NAME, false),
        DISABLE_TELECOM(DISABLE_TELECOM_NAME, false),
        /**
         * These last three are the only boolean preferences that default to true when unset.
         */
        ALLOW_OVERLAY_PERMISSION_REQUEST(ALLOW_OVERLAY_PERMISSION_REQUEST_NAME, true),
        SHOW_SHARE_3D_FTE_REQUEST(SHOW_SHARE_3D_FTE_QUEST_NAME, true),
        DISPLAY_WEBEX_OVERLAY_REQUEST(DISPLAY_WEBEX_OVERLAY_NAME, true);

        companion object {
            /**
             * Only BIOMETRIC_AUTHENTICATION comes from the settings store; every other entry
             * returns its own defaultValue.
             */
            fun getSettingsStorePrefValue(settings: Settings, perUserPref: BooleanPerUserPreference): Boolean {
                return when (perUserPref) {
                    BIOMETRIC_AUTHENTICATION -> settings.biometricAuthentication
                    else -> perUserPref.defaultValue
                }
            }
        }
    }

    /**
     * The default is nullable, so string reads can return null when the settings store yields
     * null.
     */
    enum class StringPerUserPreference(val key: String, val defaultValue: String?) {
        APP_THEME_NAME(USER_PREF_APP_THEME_NAME, ThemeOptions.DARK_MODE.themeName),
        NETWORK_STATS_WORK_MANAGER_ID(NETWORK_STATS_WORK_MANAGER_ID_NAME, ""),
        PUSH_NOTIFICATION_SESSION_TELEMETRY(PUSH_NOTIFICATION_SESSION_TELEMETRY_NAME, "{}"),
        SYNC_WORK_MANAGER_ID(SYNC_WORK_MANAGER_ID_NAME, ""),
        MESSAGING_REACTIONS_LIST(REACTIONS_LIST, "{}"),
        TTI_VIEW_CHECKBOXES(TTI_VIEW_CHECKBOXES_NAME, TTITelemetryFragment.allCheckboxesJson),
        MOBILE_DEFAULT_TAB(MOBILE_DEFAULT_TAB_NAME, ""),
        MESSAGE_REACTIONS_RECENT_LIST(EMOJIS_RECENTLY_USED, ""),
        CUSTOMIZED_3D_OBJECTS_NAME_LIST(CUSTOMIZED_3D_OBJECTS_NAME, "");

        companion object {
            /**
             * Three entries read the settings store, which may yield null; the rest return their
             * enum default.
             */
            fun getSettingsStorePrefValue(settings: Settings, perUserPref: StringPerUserPreference): String? {
                return when (perUserPref) {
                    APP_THEME_NAME -> settings.appThemeName
                    NETWORK_STATS_WORK_MANAGER_ID -> settings.networkStatsWorkManagerId
                    SYNC_WORK_MANAGER_ID -> settings.syncWorkManagerId
                    else -> perUserPref.defaultValue
                }
            }
        }
    }

    enum class LongPerUserPreference(val key: String, val defaultValue: Long) {
        NETWORK_STAT_LAST_QUERY(NETWORK_STAT_LAST_QUERY_NAME, 0),
        NETWORK_STAT_MOBILE_FOREGROUND_RX(NETWORK_STAT_MOBILE_FOREGROUND_RX_NAME, 0),
        NETWORK_STAT_MOBILE_FOREGROUND_TX(NETWORK_STAT_MOBILE_FOREGROUND_TX_NAME, 0),
        NETWORK_STAT_MOBILE_DEFAULT_RX(NETWORK_STAT_MOBILE_DEFAULT_RX_NAME, 0),
        NETWORK_STAT_MOBILE_DEFAULT_TX(NETWORK_STAT_MOBILE_DEFAULT_TX_NAME, 0),
        NETWORK_STAT_WIFI_FOREGROUND_RX(NETWORK_STAT_WIFI_FOREGROUND_RX_NAME, 0),
        NETWORK_STAT_WIFI_FOREGROUND_TX(NETWORK_STAT_WIFI_FOREGROUND_TX_NAME, 0),
        NETWORK_STAT_WIFI_DEFAULT_RX(NETWORK_STAT_WIFI_DEFAULT_RX_NAME, 0),
        NETWORK_STAT_WIFI_DEFAULT_TX(NETWORK_STAT_WIFI_DEFAULT_TX_NAME, 0),
        NOTIFICATION_BATTERY_CHECK_TIMESTAMP(NOTIFICATION_BATTERY_CHECK_TIMESTAMP_NAME, 0),
        APP_STATS_TELEMETRY_LAST_SENT(APP_STATS_TELEMETRY_LAST_SENT_NAME, 0),
        /**
         * Stored as the enum ordinal, so reordering BrowserUserAgent would change what a saved
         * number means.
         */
        SIGN_IN_BROWSER_USER_AGENT(SIGN_IN_BROWSER_USER_AGENT_NAME, BrowserUserAgent.WEBVIEW.ordinal.toLong()),
        APP_EXIT_INFO_STAT_TELEMETRY_LAST_SENT(APP_EXIT_INFO_STAT_TELEMETRY_LAST_SENT_NAME, 0),
        PUSH_NOTIFICATION_SESSION_TELEMETRY_LAST_SENT(PUSH_NOTIFICATION_SESSION_TELEMETRY_LAST_SENT_NAME, 0),
        SYNC_SCHEDULE_VERSION(SYNC_SCHEDULE_VERSION_NAME, 1),
        /**
         * Also an ordinal; saved selections depend on FilterType keeping its declaration order.
         */
        CURRENT_HOME_TAB_FILTER_TYPE(CURRENT_HOME_TAB_FILTER_TYPE_SELECTION, FilterType.All.ordinal.toLong()),
        CURRENT_SPACE_TAB_FILTER_TYPE(CURRENT_SPACE_TAB_FILTER_TYPE_SELECTION, FilterType.All.ordinal.toLong()),
        MAX_OPEN_FILE_DESCRIPTORS(MAX_OPEN_FILE_DESCRIPTORS_NAME, 0),
        WIDGET_X_START_POSITION(WIDGET_X_START_POSITION_NAME, 0),
        /**
         * The only long default besides SYNC_SCHEDULE_VERSION (1) and the two ordinal-based
         * defaults that is not 0.
         */
        WIDGET_Y_START_POSITION(WIDGET_Y_START_POSITION_NAME, 600);

        companion object {
            /**
             * Every long preference falls back to its enum default, since the when has only an
             * else branch.
             */
            fun getSettingsStorePrefValue(settings: Settings, perUserPref: LongPerUserPreference): Long {
                return when (perUserPref) {
                    // No long preference is backed by the settings store
                    else -> perUserPref.defaultValue
                }
            }
        }
    }

    /**
     * Acts only from UNINITIALIZED. A call in any other state, even with a different email, just
     * logs and keeps the current file.
     */
    fun initializePerUserPreferences(context: Context, userEmail: String) {
        if (initializationState == InitializationState.UNINITIALIZED) {
            initializationState = InitializationState.INITIALIZING
            initializedUserEmail = userEmail

            // Open preferences of interest, keyed on a hash of the user and environment
            val perUserSuffix = Strings.sha256(userEmail + settings.isIntegrationEnv + settings.isFedRAMPEmployee)
            perUserPreferences = SharedPrefsUtils.getSharedPreferences(
                context.applicationContext, "$PER_USER_PREFERENCE_PREFIX$perUserSuffix", true
            )

            // READY is set before the trigger fires, so actions released by it can already read
            // and write preferences.
            initializationState = InitializationState.READY
            TeamsLogger.info("PerUserSettings",
                "initializePerUserPreference completed initialization, triggering PER_USER_SETTINGS_INITIALIZED")
            // Releases work queued on this trigger, including any block queued by
            // reInitPerUserPreferences.
            deferredActions.trigger(Trigger.PER_USER_SETTINGS_INITIALIZED)
        } else {
            TeamsLogger.info("PerUserSettings", "Skipping initializePerUserPreference, it's already initialized previously")
        }
    }

    /**
     * Does nothing while UNINITIALIZED, because there is no stored email to re-initialize with.
     */
    fun reInitPerUserPreferences(context: Context) {
        if (initializationState != InitializationState.UNINITIALIZED) {
            // Runs once PER_USER_SETTINGS_INITIALIZED has been triggered
            deferredActions.enqueue(Trigger.PER_USER_SETTINGS_INITIALIZED) {
                // Suffixes for the preferences files
                TeamsLogger.debug("SharedPrefsUtils", "Cleaning up any old PerUserSettings prefs files from filesystem")
                // Each entry whose key starts with the per-user prefix holds a string naming a
                // preference file that must be kept.
                val rotatedFilesMap = SharedPrefsUtils.getSharedPreferences(context, "rotated_filenames", false)
                val suffixPreferenceKeys = rotatedFilesMap.all.keys.filter { key -> key.startsWith(PER_USER_PREFERENCE_PREFIX) }
                // Null and empty values are dropped, so such entries protect no file.
                val suffixes = suffixPreferenceKeys.mapNotNull { key -> rotatedFilesMap.getString(key, "") }.filter { suffix -> suffix.isNotEmpty() }

                // Any files whose suffixes no longer exist should be cleaned up
                val sharedPrefsDirectory = FileUtils.getSharedPrefsDirectory(context)
                // listFiles returning null means nothing is deleted. A prefixed file survives only
                // when its whole name without extension, prefix included, equals one of the
                // collected values.
                sharedPrefsDirectory.listFiles()
                    ?.filter { file -> file.name.startsWith(PER_USER_PREFERENCE_PREFIX) }
                    ?.forEach { file ->
                        if (file.nameWithoutExtension !in suffixes) {
                            TeamsLogger.debug("SharedPrefsUtils",
                                "Attempting to delete file ${file.name} because it does not have " +
                                    "a matching suffix in suffixes preferences anymore, assuming its an orphaned file")
                            // A failed delete is only logged, and the loop moves on to the next
                            // file.
                            if (!file.delete()) {
                                TeamsLogger.error("SharedPrefsUtils", message = "Unable to delete file ${file.name}")
                            }
                        }
                    }

                TeamsLogger.debug("SharedPrefsUtils", "Running re-initialization of PerUserSettings via startOver")
                // Needed because initializePerUserPreferences ignores any other state. Reads fall
                // back and writes are dropped until it reaches READY again.
                initializationState = InitializationState.UNINITIALIZED
                // Reuses the stored email, so the hash is recomputed with the current environment
                // and FedRAMP flags.
                initializePerUserPreferences(context, initializedUserEmail)
            }
        }
    }

    // Blocks reads/writes until re-initialization is finished
    fun flagStateForStartOver() {
        // Only READY can move to STARTING_OVER. Calls before initialization, or while already
        // starting over, change nothing.
        if (initializationState == InitializationState.READY) {
            TeamsLogger.debug("SharedPrefsUtils",
                "Received indication we are starting over, updating state to block reads/writes until finished")
            initializationState = InitializationState.STARTING_OVER
        }
    }

    /**
     * The first READY read of a missing key seeds the file. For example, with
     * BIOMETRIC_AUTHENTICATION absent and settings.biometricAuthentication true, it writes true
     * and returns true, and later reads ignore the settings store.
     */
    open fun getBooleanPref(perUserPref: BooleanPerUserPreference): Boolean {
        return if (initializationState == InitializationState.READY) {
            if (perUserPreferences.contains(perUserPref.key)) {
                perUserPreferences.getBoolean(perUserPref.key, perUserPref.defaultValue)
            } else {
                // Not stored yet, take the settings store value and persist it
                val value = BooleanPerUserPreference.getSettingsStorePrefValue(settings, perUserPref)
                // The state is READY on this path, so the seed write is not dropped.
                setBooleanPref(perUserPref, value)
                return value
            }
        } else {
            TeamsLogger.error("PerUserSettings",
                message = "Accessing boolean ${perUserPref.key} before READY state, currently in state " +
                    "${initializationState.name}, either returning SettingStore value or defaultValue")
            // The fallback is not persisted, so a later READY read seeds the file on its own.
            return BooleanPerUserPreference.getSettingsStorePrefValue(settings, perUserPref)
        }
    }

    open fun setBooleanPref(perUserPref: BooleanPerUserPreference, newValue: Boolean) {
        if (initializationState != InitializationState.READY) {
            TeamsLogger.error("PerUserSettings",
                message = "Setting boolean value for ${perUserPref.key} " +
                    "before READY state, currently in state ${initializationState.name}, ignoring")
            return
        }

        // commit writes synchronously on the calling thread, and its success result is not
        // checked.
        with(perUserPreferences.edit()) {
            putBoolean(perUserPref.key, newValue)
            commit()
        }
    }

    /**
     * Same seeding as booleans. For example, the first READY read of WIDGET_Y_START_POSITION
     * returns 600 and stores 600.
     */
    open fun getLongPref(perUserPref: LongPerUserPreference): Long {
        return if (initializationState == InitializationState.READY) {
            if (perUserPreferences.contains(perUserPref.key)) {
                perUserPreferences.getLong(perUserPref.key, perUserPref.defaultValue)
            } else {
                // Not stored yet, take the settings store value and persist it
                val value = LongPerUserPreference.getSettingsStorePrefValue(settings, perUserPref)
                setLongPref(perUserPref, value)
                return value
            }
        } else {
            TeamsLogger.error("PerUserSettings",
                message = "Accessing long ${perUserPref.key} before READY state, currently in state " +
                    "${initializationState.name}, either returning SettingStore value or defaultValue")
            return LongPerUserPreference.getSettingsStorePrefValue(settings, perUserPref)
        }
    }

    open fun setLongPref(perUserPref: LongPerUserPreference, newValue: Long) {
        if (initializationState != InitializationState.READY) {
            TeamsLogger.error("PerUserSettings",
                message = "Setting long value for ${perUserPref.key} " +
                    "before READY state, currently in state ${initializationState.name}, ignoring")
            return
        }

        // Synchronous commit, with its boolean result unchecked.
        with(perUserPreferences.edit()) {
            putLong(perUserPref.key, newValue)
            commit()
        }
    }

    /**
     * Unlike the other getters, a null fallback is returned without being stored. The key stays
     * absent, and each later read consults the settings store again.
     */
    open fun getStringPref(perUserPref: StringPerUserPreference): String? {
        return if (initializationState == InitializationState.READY) {
            if (perUserPreferences.contains(perUserPref.key)) {
                perUserPreferences.getString(perUserPref.key, perUserPref.defaultValue)
            } else {
                // Not stored yet, take the settings store value and persist it
                val value = StringPerUserPreference.getSettingsStorePrefValue(settings, perUserPref)
                // putString needs a non-null value here, so only non-null values seed the file.
                if (value != null) {
                    setStringPref(perUserPref, value)
                }
                return value
            }
        } else {
            TeamsLogger.error("PerUserSettings",
                message = "Accessing string ${perUserPref.key} before READY state, currently in state " +
                    "${initializationState.name}, either returning SettingStore value or defaultValue")
            return StringPerUserPreference.getSettingsStorePrefValue(settings, perUserPref)
        }
    }

    open fun setStringPref(perUserPref: StringPerUserPreference, newValue: String) {
        if (initializationState != InitializationState.READY) {
            TeamsLogger.error("PerUserSettings",
                message = "Setting string value for ${perUserPref.key} " +
                    "before READY state, currently in state ${initializationState.name}, ignoring")
            return
        }

        // Only the log line uses the hidden form; the raw value is what gets stored.
        val hiddenValue = Strings.hideString(newValue)
        TeamsLogger.info("PerUserSettings", "setting the new value $hiddenValue")
        with(perUserPreferences.edit()) {
            putString(perUserPref.key, newValue)
            commit()
        }
    }

    /**
     * These strings are the keys inside each per-user file, so changing one makes previously
     * stored values unreachable under the new key.
     */
    companion object {
        const val BOOLEAN_PREFERENCE_BIOMETRIC_AUTHENTICATION = "biometric_authentication"
        const val SHARED_PREFERENCE_IS_MAYBE_LATER_CALENDAR_FTE_CLICKED_KEY = "shared_pref_is_maybe_later_calendar_fte_clicked_key"
        /**
         * Used both to name per-user files and to select which files and rotated-name entries the
         * cleanup in reInitPerUserPreferences considers.
         */
        const val PER_USER_PREFERENCE_PREFIX = "per_user_prefs_"
        const val NETWORK_STAT_NEW_MEASUREMENT_AVAILABLE_NAME = "network_stats_new_measurement_available"
        const val NETWORK_STAT_LAST_QUERY_NAME = "network_stats_mobile_last_query"
        const val NETWORK_STAT_MOBILE_FOREGROUND_RX_NAME = "network_stats_mobile_foreground_rx"
        const val NETWORK_STAT_MOBILE_FOREGROUND_TX_NAME = "network_stats_mobile_foreground_tx"
        const val NETWORK_STAT_MOBILE_DEFAULT_RX_NAME = "network_stats_mobile_default_rx"
        const val NETWORK_STAT_MOBILE_DEFAULT_TX_NAME = "network_stats_mobile_default_tx"
        const val NETWORK_STAT_WIFI_FOREGROUND_RX_NAME = "network_stats_wifi_foreground_rx"
        const val NETWORK_STAT_WIFI_FOREGROUND_TX_NAME = "network_stats_wifi_foreground_tx"
        const val NETWORK_STAT_WIFI_DEFAULT_RX_NAME = "network_stats_wifi_default_rx"
        const val NETWORK_STAT_WIFI_DEFAULT_TX_NAME = "network_stats_wifi_default_tx"
        const val NETWORK_STATS_WORK_MANAGER_ID_NAME = "network_stats_work_manager_id"
        const val SYNC_WORK_MANAGER_ID_NAME = "sync_work_manager_id"
        const val SYNC_SCHEDULE_VERSION_NAME = "sync_work_manager_schedule_version"
        const val ENABLE_WORK_MANAGER_NAME = "enable_work_manager"
        const val NOTIFICATION_BATTERY_CHECK_USER_UPGRADED_SINCE_LAST_NAME =
            "notification_battery_setting_check_user_upgraded_timestamp"
        const val NOTIFICATION_BATTERY_CHECK_FORCE_NAME = "notification_battery_setting_check_force"
        const val NOTIFICATION_BATTERY_CHECK_TIMESTAMP_NAME =
            "notification_battery_setting_check_timestamp"
        const val ATTACHMENT_MENU_EXPANDED_NAME = "attachments_menu"
        const val APP_STATS_TELEMETRY_LAST_SENT_NAME = "app_stats_telemetry_last_sent"
        const val APP_EXIT_INFO_STAT_TELEMETRY_LAST_SENT_NAME = "app_exit_info_stats_telemetry_last_sent"
        const val PUSH_NOTIFICATION_SESSION_TELEMETRY_NAME = "push_notification_session_telemetry_id"
        const val PUSH_NOTIFICATION_SESSION_TELEMETRY_TOGGLE_NAME = "push_notification_session_telemetry_toggle_id"
        const val PUSH_NOTIFICATION_SESSION_TELEMETRY_LAST_SENT_NAME = "push_notification_session_telemetry_last_sent"
        const val UPLOAD_LOGS_ON_CRASH_NAME = "upload_logs_on_crash"
        const val ENABLE_OPEN_FILE_DESCRIPTORS_WATCHER_NAME  = "watch_open_fds"
        const val MAX_OPEN_FILE_DESCRIPTORS_NAME = "max_open_fds"
        const val USER_PREF_APP_THEME_NAME = "selected_theme_name_preference"
        const val SIGN_IN_BROWSER_USER_AGENT_NAME = "sign_in_browser_user_agent"
        const val CURRENT_HOME_TAB_FILTER_TYPE_SELECTION = "current_home_filter_type"
        const val CURRENT_SPACE_TAB_FILTER_TYPE_SELECTION = "current_space_filter_type"
        const val REACTIONS_LIST = "reactions_list"
        const val TTI_VIEW_CHECKBOXES_NAME = "tti_checkboxes"
        const val DISABLE_TELECOM_NAME = "disable_telecom_framework"
        const val ALLOW_OVERLAY_PERMISSION_REQUEST_NAME = "allow_overlay_permission_request"
        const val MOBILE_DEFAULT_TAB_NAME = "mobile_default_tab_name"
        const val CUSTOMIZED_3D_OBJECTS_NAME = "customized_3d_objects_name"
        const val EMOJIS_RECENTLY_USED = "recently_used_emojis"
        const val SHOW_SHARE_3D_FTE_QUEST_NAME = "show_share_3d_fte_request"
        const val DISPLAY_WEBEX_OVERLAY_NAME = "display_webex_overlay"
        const val WIDGET_X_START_POSITION_NAME = "widget_x_start_position_pref"
        const val WIDGET_Y_START_POSITION_NAME = "widget_y_start_position_pref"
    }
}
