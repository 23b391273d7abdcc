/*
 * Connects the app's screens to two shared settings models, reading feature toggles and
 * preferences through them and passing user choices back. Most getters are thin reads of a toggle
 * key or a delegate call, and most setters write straight through, with every toggle write logged
 * at debug level. At construction the class registers itself as the callback receiver for both
 * shared models. Each callback then becomes a postValue on a LiveData field or a write to Compose
 * state, so screens observe results instead of waiting on calls. Toggle reads go through getValue
 * and getBooleanValue, while a few values live only in the local Settings object. A site URL
 * change runs in a fixed order: saveDefaultSiteUrl sets a loading flag, the result callback
 * schedules a contact sync three seconds later, and onSyncSelfContactInfo reloads the options and
 * clears the flag.
 */
package com.daltadex.teams.appshared.settings

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.AudioConnectionType
import com.daltadex.scf.commonhead.models.AudioConnections
import com.daltadex.scf.commonhead.models.AudioVideoJoinOption
import com.daltadex.scf.commonhead.models.AudioVideoSettingOrigin
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.BiometricAuthenticationLockScreenItemType
import com.daltadex.scf.commonhead.models.BiometricAuthenticationLockScreenPreferenceSection
import com.daltadex.scf.commonhead.models.BooleanSaveValue
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CallingNotificationPreferenceSection
import com.daltadex.scf.commonhead.models.CallingPreferenceSection
import com.daltadex.scf.commonhead.models.CallingPushNotificationType
import com.daltadex.scf.commonhead.models.ClientCapability
import com.daltadex.scf.commonhead.models.CrossLaunchOption
import com.daltadex.scf.commonhead.models.DevicePreferenceInfo
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.scf.commonhead.models.FeatureSetting
import com.daltadex.scf.commonhead.models.GeneralPreferenceSection
import com.daltadex.scf.commonhead.models.HelpPreferenceSection
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.LayoutDirection
import com.daltadex.scf.commonhead.models.MeetingNotificationPreferenceSection
import com.daltadex.scf.commonhead.models.MeetingPhoneNumber
import com.daltadex.scf.commonhead.models.MeetingPreferenceSection
import com.daltadex.scf.commonhead.models.MeetingPreferenceTab
import com.daltadex.scf.commonhead.models.MeetingSettingsCallMeSection
import com.daltadex.scf.commonhead.models.MessageNotificationPreferenceSection
import com.daltadex.scf.commonhead.models.MessageReactionModifierType
import com.daltadex.scf.commonhead.models.MessagingPreferenceItemType
import com.daltadex.scf.commonhead.models.MessagingPreferenceSection
import com.daltadex.scf.commonhead.models.MinAvatarDisplayType
import com.daltadex.scf.commonhead.models.MobileFeedbackStrings
import com.daltadex.scf.commonhead.models.MobileSettingsConfig
import com.daltadex.scf.commonhead.models.MobileSiteUrlOptions
import com.daltadex.scf.commonhead.models.MobileThemeTypes
import com.daltadex.scf.commonhead.models.MoveMeetingOption
import com.daltadex.scf.commonhead.models.MoveMeetingOptionType
import com.daltadex.scf.commonhead.models.NotificationPreferences
import com.daltadex.scf.commonhead.models.NotificationSettingItem
import com.daltadex.scf.commonhead.models.NotificationSettingItemType
import com.daltadex.scf.commonhead.models.PSTNCountryInfo
import com.daltadex.scf.commonhead.models.PresencePrivacySection
import com.daltadex.scf.commonhead.models.ReceivingNoiseRemovalOption
import com.daltadex.scf.commonhead.models.ReceivingNoiseRemovalType
import com.daltadex.scf.commonhead.models.SavedSpaceNotification
import com.daltadex.scf.commonhead.models.SettingItem
import com.daltadex.scf.commonhead.models.SettingType
import com.daltadex.scf.commonhead.models.SkinToneSection
import com.daltadex.scf.commonhead.models.SpaceNotificationType
import com.daltadex.scf.commonhead.models.SpaceNotifications
import com.daltadex.scf.commonhead.models.SpeechEnhancementOption
import com.daltadex.scf.commonhead.models.SpeechEnhancementType
import com.daltadex.scf.commonhead.models.ThemeOption
import com.daltadex.scf.commonhead.models.UltrasoundPairingOption
import com.daltadex.scf.commonhead.models.UltrasoundPairingOptionType
import com.daltadex.scf.commonhead.models.UrlType
import com.daltadex.scf.commonhead.models.VoiceClipPreferenceSection
import com.daltadex.scf.commonhead.viewmodels.IMobileSettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IMobileSettingsViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModelCallback
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.appshared.utils.FcmServiceUtils
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.appshared.utils.OSUtils
import com.daltadex.teams.appshared.utils.getAppInWorkProfile
import com.daltadex.teams.appshared.utils.hasAndroid10
import com.daltadex.teams.appshared.utils.supportsBiometricAuthentication
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Both shared models are held for the whole life of this object. Settings backs the values kept
 * locally: layout analysis, performance statistics, compression, NFC and the return key.
 * deferredActions is a plain constructor parameter, not a property, so only the init block can use
 * it, to delay the first publish of the settings list.
 */
open class MobileSettingsViewModel(
    private val scfMobileSettingsVM: IMobileSettingsViewModel,
    private val scfSettingsViewModel: ISettingsViewModel,
    private val settings: Settings,
    application: Application,
    deferredActions: DeferredActions
) :
    ISettingsViewModelCallback, IMobileSettingsViewModelCallback {

    /**
     * Keys and names passed to getValue, getBooleanValue and setFeatureToggle. Each string is used
     * exactly as written, so changing a constant's text changes which stored toggle is read or
     * written, and every caller of that constant follows.
     */
    companion object {
        const val ANDROID_CANARY_ENFORCEMENT_WARNING_TIMESTAMP = "android-canary-enforcement-warning-timestamp"
        const val ANDROID_CANARY_ENFORCEMENT_WARNING_INTERVAL = "android-canary-enforcement-warning-interval"
        const val ANDROID_COBRANDING_ENABLED = "android-cobranding-enabled-v2"
        const val MOBILE_CROSS_LAUNCH_ENABLED = "dev-mode-mobile-webex-cross-launch"
        const val MOBILE_WEBEX_CALENDAR_ENABLED = "mobile-webex-calendar-enabled"
        const val MOBILE_START_ONE_TIME_LINK_IN_MEETINGS_TAB = "mobile-start-onetime-link-meeting-in-meetings-tab-ga-v2"
        const val MOBILE_MEETINGS_TAB_FTE_ENABLED = "android-meetings-tab-fte-enabled"
        const val MOBILE_MEETING_ONE_TAP_JOIN_ENABLED = "android-meeting-one-tap-join-enabled"
        const val MOBILE_MEETING_ROOM_INFO_ENABLED = "android-meeting-room-info-enabled"
        const val USERS_CHANNEL = "UsersChannel"
        const val ANDROID_AUTO_TOGGLE = "android-auto"
        const val ANDROID_BUSY_PRESENCE_ENABLED = "android-busy-presence-enabled-v2"
        const val ANDROID_IMAGE_COMPRESSION = "android-image-compression"
        const val USER_PRESENCE = "user-presence"
        const val USER_PRESENCE_ENABLED = "user-presence-enabled"
        const val FEEDBACK_EMAIL = "android-feedback-email"
        const val FEEDBACK_TEAMS = "android-feedback-via-teams-space"
        const val LIMIT_LOG_UPLOAD_WHEN_CRASH = "android-limit-log-upload-when-crash"
        const val UPLOAD_LOG_WHEN_CRASH = "android-logupload-when-crash"
        const val ANDROID_PUSH_NOTIFICATION_TELEMETRY = "android-push-notification-telemetry"
        const val ANDROID_MEETING_NOTIFICATION_ACTION_TELEMETRY = "android-meeting-notification-action-telemetry"
        const val PUSH_NOTIFICATION_TELEMETRY_SESSION_METRIC = "android-push-notification-session-telemetry"
        const val TTI_SESSION_METRIC = "android_ttitelemetry_sessionmetric-ga"
        const val ANDROID_NOTIFICATIONS_BATTERY_SETTING_CHECK = "android-notifications-battery-settings-check"
        const val ANDROID_SPACE_CALL_PERSISTENT_RING = "android-space-call-persistent-ring"
        const val ANDROID_SPACE_AND_TEAM_CREATION_LOCK = "android-space-creation-lock"
        const val ANDROID_OUTBOUND_CALL_OPTION_LOCK = "android-outbound-call-option-lock"
        const val ANDROID_AUTO_ANSWER_INCOMING_CALL_WITH_VIDEO = "android-auto-answer-incoming-call-with-video"
        const val ANDROID_AUDIO_ROUTING_DEFAULT_SPEAKER_PHONE = "android-audio-routing-default-speaker-phone"
        const val ANDROID_BYPASS_INCOMING_CALL_CONFLICT_DIALOG = "android-bypass-incoming-call-conflict-dialog"
        const val ANDROID_IMMEDIATE_REVIEW_PROMPT_ENABLED = "android-immediate-review-prompt-enabled"
        const val BIOMETRIC_LOCK_INTERVAL_IN_MILLISECONDS = "mobile-biometric-authentication-lock-screen-interval-in-milliseconds"
        const val ANDROID_APP_RATING_TIME_STAMP = "android-app-rating-time-stamp"
        const val ANDROID_APP_RATING_INTERVAL = "android-app-rating-interval"
        const val ANDROID_NPS_RATING = "android-nps-rating"
        const val MOBILE_NPS_REVIEW_PROMPT_THRESHOLD = "mobile-nps-review-prompt-threshold"
        const val MOBILE_SHOW_NATIVE_DIALPAD_FOR_TRANSFER_ENABLED = "mobile-uc-show-native-dialpad-for-call-transfer-enabled"
        const val ANDROID_CROSS_ORG_POLICY = "android-cross-org-policy-ui"
        const val ANDROID_START_SERVICE_CHECKER = "android-start-service-checker"
        const val ANDROID_CONTACT_PHONE_NUMBER_SYNC = "android-contact-phone-number-sync"
        /**
         * Private, and used only by getOrgIdentifier, which reads it through getOrgSetting on the
         * shared settings model rather than through the feature toggle path.
         */
        private const val PREFERENCE_SETTINGS_ORG_ID = "org-identifier"
        const val ANDROID_PLAY_STORE_RATING_ENABLED = "android-play-store-rating-enabled"
        const val ANDROID_VIDEO_SUBSCRIBE_DENSITY_INDEPENDENT_PIXEL_ENABLED = "android-video-subscribe-density-independent-pixel-enabled"
        const val ANDROID_DISABLE_SEARCH_CONVERSION_TELEMETRY = "android-disable-search-conversion-telemetry"
        const val ANDROID_DISABLE_SEARCH_CONVERSION_THROTTLE = "android-disable-search-conversion-throttle"
        const val ANDROID_COVERIMAGE_ENABLED = "android-cover-image-enabled-v2"
        const val ANDROID_POP_UP_MENU_ACTIONS_ENABLED = "android-pop-up-menu-actions-enabled"
        const val ANDROID_COLLAPSE_THREADS_ENABLED = "android-collapse-threads-enabled-v2"
        const val ANDROID_MESSAGING_POP_UP_MENU_ACTIONS_ENABLED = "android-messaging-pop-up-menu-actions-enabled"
        const val ANDROID_MESSAGE_INPUT_ACTIONS_MENU_ENABLED = "android-message-input-actions-menu-enabled"
        const val ANDROID_EXPAND_THREADS_INLINE_ENABLED = "android-expand-thread-inline-enabled"

        const val ANDROID_SET_CUSTOM_DATE_TIME_DND_ENABLED = "android-set-custom-date-time-dnd-enabled"
        const val MOBILE_ECM_FILE_DOWNLOAD_ENABLED = "ecm-mobile-download-enabled"
        const val ANDROID_VIDCAST_ENABLED = "android-vidcast-enabled"
        const val ANDROID_REACTIONS_IN_MENU = "android-reactions-in-menu"
        const val ANDROID_SCHEDULER_UPDATE_MEETING_PASSWORD_ENABLED = "android-scheduler-update-meeting-password"
        const val CLIENT_DECRYPT_UCM_PUSH_PAYLOAD_ENABLED = "android-decrypt-ucm-push-payload-enabled"
        const val ANDROID_SEASONAL_THEME = "android-seasonal-theme"
        const val MOBILE_MEETING_REACTION_SKIN_TONE_ENABLED = "mobile-meeting-reaction-skin-tone-enabled-ga"
        const val MOBILE_MEETING_STATUS_BAR_ENABLED = "mobile_meeting_status_bar_enabled"
        const val MOBILE_MEETINGS_TAB_GREEN_JOIN_ENABLED = "mobile_meetings_tab_green_join_enabled"
        const val MOBILE_NEW_MDP_ENABLED = "mobile_new_mdp_screen_enabled"
        const val ANDROID_EDIT_WEBEX_SITE_ENABLED = "android-edit-webex-site-enabled-dev"
        const val ANDROID_NEW_PARTICIPANTS_ENABLED = "android-new-call-participant-list-enabled-dev"
        const val ANDROID_FORWARD_ROOM = "android-room-forward-enabled"
        const val MOBILE_ECM_CH_FILE_SHARING_OPTION = "mobile-ecm-ch-file-sharing-options-enabled-ga"
        const val DISABLE_PIN_ENFORCEMENT = "android-disable-pin-enforcement"
        const val ANDROID_HEALTHCARE_EXAMINATION_OBSERVATION = "android-healthcare-examination-observation"
        const val NATIVE_PHOTO_PICKER = "android-photo-picker"
        const val ANDROID_MENTION_SPACES_ENABLED = "android-mention-spaces-enabled"
        const val CONSOLIDATED_MISSED_CALL_NOTIFICATIONS = "android_notifications_consolidate_missed_calls"
        const val ANDROID_SPACE_GROUPS_GA = "android-space-groups-enabled-ga"
        const val ANDROID_VIEW_SELF_PROFILE_ENABLED = "android-view-self-profile-enabled"
        const val ANDROID_DISABLE_TELECOM = "android_disable_telecom"
        const val ANDROID_HOME_TAB_ENABLED = "android-home-tab-enabled"
        const val ANDROID_HLS_ENABLED = "android-transcode-hls"
        const val TRANSCODE_MEDIA = "thunder-transcode-media"
        const val QUICK_NOTIFICATION_FOR_CALL = "android_quick_notification_for_call"
        const val OVERRIDE_PERFORMANCE_LEVEL = "override-video-performance-level"
        const val ANDROID_NOTIFICATIONS_UNCONDITIONAL_WAKE_LOCK = "android-notifications-unconditional-wake-lock"
        const val PUSH_NOTIFICATION_LIMITING = "android-push-notification-limiting"
        const val MEETING_RECORDING_FEATURE_TOGGLE_KEY = "android-meetings-records-in-app-web-player-enabled"
        const val USER_TOGGLE_GROUP_MESSAGE_NOTIFICATIONS = "group-message-notifications"
        const val USER_TOGGLE_MENTION_NOTIFICATIONS = "mention-notifications"
        const val MOBILE_EMBEDDED_APPS_FILE_SHARING_PHASE_1 = "mobile-embedded-app-file-sharing-phase-1-dev"
        const val ANDROID_FIREBASE_EXPORT_MESSAGE_TO_BIG_QUERY_KILL_SWITCH = "android-firebase-export-message-to-big-query-kill-switch"
        const val MOBILE_CALL_TURN_OFF_SCREEN_WHEN_PROXIMITY_DETECTED_ENABLED = "mobile-calling-turn-off-screen-when-proximity-detected-enabled"
        const val MOBILE_SWIPE_FILES_FROM_MESSAGES = "mobile-swipe-files-from-messages"
        const val MEDIA_DEBUG_INFO_ENABLED = "mobile-media-debug-info-enabled"
        const val MOBILE_MICROSOFT_FILE_PICKER_V8 = "mobile-microsoft-file-picker-v8-dev"
        /**
         * Plain channel names. The isInChannel checks further down read their own inline group
         * keys, not these constants.
         */
        const val ALPHA_CHANNEL_NAME = "alpha"
        const val BETA_CHANNEL_NAME = "beta"
        const val CANARY_CHANNEL_NAME = "canary"
        const val CANARY_INTERNAL_CHANNEL_NAME = "canaryinternal"
        const val RELEASE_INTERNAL_CHANNEL_NAME = "blue"

        /**
         * Sentinel default for setDeveloperFeatureToggle's stringValue. When the argument equals
         * it, the Boolean argument is sent instead, so a caller who passes this same text as a
         * real string value takes the Boolean path.
         */
        private const val NA = "NA"
    }

    /**
     * Only the application context is kept, not the Application. getHealthCareValue uses it for
     * the work profile check, and getMobileSettingsConfig uses it for the biometric support check.
     */
    private val applicationContext = application.applicationContext

    // General Settings
    val featureToggleValues = MutableLiveData<List<FeatureSetting>>()
    /**
     * Callback-fed LiveData: each is written with postValue from its matching override at the end
     * of the class, so updates that arrive off the main thread are delivered on it. When several
     * posts land before the main thread runs, observers see only the last value.
     */
    val notificationPreferences = MutableLiveData<NotificationPreferences>()
    val defaultSpaceNotificationPreferences = MutableLiveData<SpaceNotifications>()
    val customSpaceNotificationPreferences = MutableLiveData<SpaceNotifications>()
    /**
     * Carries no data of its own. It is posted true on each change so that observers re-read
     * through getNotificationCallingSettings. sitePreferencesChangedData, voicePushCapabilityData
     * and shareStatusPreferenceChangedData follow the same signal-only pattern.
     */
    val callingNotificationPreferences = MutableLiveData<Boolean>()
    val sitePreferencesChangedData = MutableLiveData<Boolean>()
    /**
     * Written from two places: once by the deferred action in init with getMainSettingItems, and
     * afterwards by onSettingsListUpdated with whatever list the shared model sends.
     */
    val settingsListData = MutableLiveData<List<SettingItem>>()
    val huntGroupStateData = MutableLiveData<String>()
    val voicePushCapabilityData = MutableLiveData<Boolean>()
    val shareStatusPreferenceChangedData = MutableLiveData<Boolean>()
    /**
     * Both selection LiveData are posted by the select methods right after they forward the
     * choice. They therefore reflect what this class was asked to select, not a value read back
     * from the shared model.
     */
    val selectedSpeechMode = MutableLiveData<SpeechEnhancementType>()
    val selectedReceivingNoiseRemovalMode = MutableLiveData<ReceivingNoiseRemovalType>()
    /**
     * This class only ever posts true to it, from onShowSpeechEnhancementsFeedbackDialog.
     */
    val showAudioFeedbackDialog = MutableLiveData<Boolean>()
    val meetingJoinOptionSections = MutableLiveData<List<MeetingPreferenceSection>>()
    /**
     * Filled asynchronously: getSavedPhoneNumbers starts the fetch, and
     * onGetSavedPhoneNumbersResult posts this list and the web link below only on success. A
     * failed fetch leaves both at their previous values.
     */
    val savedMeetingPhoneNumbers = MutableLiveData<List<MeetingPhoneNumber>>()
    val savedMeetingPhoneNumbersWebLink = MutableLiveData<String>()
    /**
     * A plain var, not LiveData. requestDeskSupportUrl overwrites it before each request, so it
     * always names the origin of the latest desk support request, even while an earlier one is
     * still pending.
     */
    var requestUrlOrigin = RequestUrlOrigin.SETTING
    val devicePreferenceInfoData = MutableLiveData<DevicePreferenceInfo>()
    val ultrasoundStatusEvent = SingleLiveEvent<Boolean>()

    /**
     * Compose state rather than LiveData. The public getters read .value, so a composable that
     * reads siteUrlOptions or siteUrlOptionsLoading recomposes when either is written. The options
     * start as a default MobileSiteUrlOptions() until initSiteUrlOptions or onSyncSelfContactInfo
     * replaces them.
     */
    private val _siteUrlOptions = mutableStateOf(MobileSiteUrlOptions())
    val siteUrlOptions: MobileSiteUrlOptions
        get() = _siteUrlOptions.value

    /**
     * Set true only by saveDefaultSiteUrl and cleared by initSiteUrlOptions or
     * onSyncSelfContactInfo. The result callback schedules the sync on success and failure alike,
     * and the sync callback clears the flag whatever its outcome.
     */
    private val _siteUrlOptionsLoading = mutableStateOf(false)
    val siteUrlOptionsLoading: Boolean
        get() = _siteUrlOptionsLoading.value

    // Requesting Content
    open val deskSupportUrl = MutableLiveData<String>()
    /**
     * Posted true or false by the URL callbacks for UrlType.DeskHelp. On success deskSupportUrl is
     * posted in the same call, just before this flag.
     */
    open val isRequestDeskUrlSuccessful = MutableLiveData<Boolean>()
    /**
     * Lazy: the LiveData is created on first access. That happens either when a screen observes it
     * or when onUrlRequestedSuccess posts to it for UrlType.Community. The success flag below
     * works the same way.
     */
    open val joinWebexCommunityUrl by lazy {
        MutableLiveData<String>()
    }
    open val isJoinWebexCommunityUrlSuccessful by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Order matters here: both register calls come before initialize, so this object is already
     * the callback receiver when the config is handed over. Because postValue works from any
     * thread, the deferred block does not depend on which thread fires the trigger.
     */
    init {
        scfSettingsViewModel.register(this)
        scfMobileSettingsVM.register(this)
        // The config is built once, at construction. Values computed inside it, such as biometric
        // support, are not sent again later.
        scfMobileSettingsVM.initialize(getMobileSettingsConfig())
        // Publish the main settings once the cached configuration is available
        deferredActions.enqueue(Trigger.CACHED_CONFIGURATION_LOADED) {
            settingsListData.postValue(getMainSettingItems())
        }
    }

    /**
     * Stored as a string. A missing or blank value reads as "0" because of getValue's blank
     * fallback. Setting it goes through setFeatureToggle, which also logs the key and value.
     */
    open var canaryEnforcementWarningTimeStamp: String
        get() = getValue(ANDROID_CANARY_ENFORCEMENT_WARNING_TIMESTAMP, "0")
        set(value) {
            setFeatureToggle(ANDROID_CANARY_ENFORCEMENT_WARNING_TIMESTAMP, value)
        }

    /**
     * Defaults to "7" when the key is unset or blank. Callers get the raw string and do any
     * parsing themselves.
     */
    open fun getCanaryEnforcementWarningInterval(): String =
        getValue(ANDROID_CANARY_ENFORCEMENT_WARNING_INTERVAL, "7")

    /**
     * The same cobranding key is handed to the shared model as cobrandingToggleName in
     * getMobileSettingsConfig, so both sides read one toggle.
     */
    open fun isCoBrandingEnabled(): Boolean = getBooleanValue(ANDROID_COBRANDING_ENABLED)
    open fun isCoverImageEnabled(): Boolean = getBooleanValue(ANDROID_COVERIMAGE_ENABLED)

    open fun isContactPhoneNumberSyncEnabled(): Boolean =
        getBooleanValue(ANDROID_CONTACT_PHONE_NUMBER_SYNC, false)

    open fun isPopUpMenuActionsEnabled(): Boolean = getBooleanValue(ANDROID_POP_UP_MENU_ACTIONS_ENABLED)
    open fun isCustomDateAndTimeDNDEnabled(): Boolean =
        getBooleanValue(ANDROID_SET_CUSTOM_DATE_TIME_DND_ENABLED)

    open fun isMobileShowDialpadForTransferEnabled(): Boolean =
        getBooleanValue(MOBILE_SHOW_NATIVE_DIALPAD_FOR_TRANSFER_ENABLED)

    /**
     * Reads the USER_PRESENCE toggle through isUserPresenceEnabled. This is a different key from
     * USER_PRESENCE_ENABLED, which backs isPersonalUserPresenceEnabled.
     */
    open fun getOfferShareYourStatusPreference(): Boolean = isUserPresenceEnabled
    open fun isMobileECMFileDownloadEnabled(): Boolean = getBooleanValue(MOBILE_ECM_FILE_DOWNLOAD_ENABLED)
    /**
     * These delegates ask the shared settings model directly instead of reading a key here, so the
     * key and default behind each one are decided there, not in this class.
     */
    fun isLinkActivityEnabled(): Boolean = scfSettingsViewModel.isLinkActivityEnabled()
    fun isWhiteboardFileShareEnabled(): Boolean = scfSettingsViewModel.isWhiteboardFileShareEnabled()
    fun isWebexMeetingInfoToggleEnabled(): Boolean = scfSettingsViewModel.isWebexMeetingInfoToggleEnabled()
    fun isWhiteboardWebViewRenderEnabled(): Boolean = scfSettingsViewModel.isWhiteboardWebViewRenderEnabled()
    fun isShareExisitingWhiteboardEnabled(): Boolean = scfSettingsViewModel.isShareExisitingWhiteboardEnabled()
    fun isFullScreenSelfVideoEnabled(): Boolean = scfSettingsViewModel.isMobileMeetingFullScreenSelfVideoEnabled()
    /**
     * Call queue and auto-hide call control come from the mobile settings model, not the general
     * settings model, unlike the whiteboard and meeting checks above.
     */
    fun isCallQueueEnabled(): Boolean {
        return scfMobileSettingsVM.isCallQueuesEnabled()
    }

    open fun isHideCallControlEnabled(): Boolean {
        return scfMobileSettingsVM.shouldAutoHideCallControl()
    }

    /**
     * Defaults to false when unset. The setter stores the Boolean in its string form, "true" or
     * "false", through setFeatureToggle.
     */
    var isUserPresenceEnabled: Boolean
        get() = getBooleanValue(USER_PRESENCE)
        set(enable) {
            setFeatureToggle(USER_PRESENCE, enable)
        }

    /**
     * One of the few toggles here that defaults to true, so an unset key means the checker starts.
     */
    var shouldStartServiceChecker: Boolean
        get() = getBooleanValue(ANDROID_START_SERVICE_CHECKER, true)
        set(enable) {
            setFeatureToggle(ANDROID_START_SERVICE_CHECKER, enable)
        }

    var isImageCompressionEnabled: Boolean
        get() = getBooleanValue(ANDROID_IMAGE_COMPRESSION)
        set(enable) {
            setFeatureToggle(ANDROID_IMAGE_COMPRESSION, enable)
        }

    var hasDisabledPinEnforcement: Boolean
        get() = getBooleanValue(DISABLE_PIN_ENFORCEMENT)
        set(enable) {
            setFeatureToggle(DISABLE_PIN_ENFORCEMENT, enable)
        }

    open var isPersonalUserPresenceEnabled: Boolean
        get() = getBooleanValue(USER_PRESENCE_ENABLED)
        set(enable) {
            setFeatureToggle(USER_PRESENCE_ENABLED, enable)
        }

    fun getOfferFeedbackViaEmail(): Boolean = getBooleanValue(FEEDBACK_EMAIL)
    fun getOfferFeedbackViaTeamsSpace(): Boolean = getBooleanValue(FEEDBACK_TEAMS)
    fun isUploadLogsWhenCrash(): Boolean = getBooleanValue(UPLOAD_LOG_WHEN_CRASH)

    /**
     * A count held as a string, defaulting to "3". It is written back through the String overload
     * of setFeatureToggle, so the caller's text is stored unchanged.
     */
    var uploadLogsCountLimitForCrash: String
        get() = getValue(LIMIT_LOG_UPLOAD_WHEN_CRASH, "3")
        set(value) =
            setFeatureToggle(LIMIT_LOG_UPLOAD_WHEN_CRASH, value)

    fun getShouldSendPushNotificationTelemetry(): Boolean =
        getBooleanValue(ANDROID_PUSH_NOTIFICATION_TELEMETRY)

    /**
     * This getter and getCanCheckBatterySetting below both default to true, so they stay on until
     * the key is explicitly set to false.
     */
    fun getShouldSendMeetingNotificationActionTelemetry(): Boolean =
        getBooleanValue(ANDROID_MEETING_NOTIFICATION_ACTION_TELEMETRY, true)

    fun getCanCheckBatterySetting(): Boolean =
        getBooleanValue(ANDROID_NOTIFICATIONS_BATTERY_SETTING_CHECK, true)

    /**
     * Getter and setter are not symmetric. The setter always stores the value, but
     * getHealthCareValue returns false whenever the app runs in a work profile, so setting true
     * there still reads back false. The five Boolean properties below follow the same rule.
     */
    open var isPersistentRingAllowedForSpaceCall: Boolean
        get() = getHealthCareValue(ANDROID_SPACE_CALL_PERSISTENT_RING)
        set(enable) {
            setFeatureToggle(ANDROID_SPACE_CALL_PERSISTENT_RING, enable)
        }

    open var isSpaceAndTeamCreationLocked: Boolean
        get() = getHealthCareValue(ANDROID_SPACE_AND_TEAM_CREATION_LOCK)
        set(enable) {
            setFeatureToggle(ANDROID_SPACE_AND_TEAM_CREATION_LOCK, enable)
        }

    var isOutboundCallOptionLocked: Boolean
        get() = getHealthCareValue(ANDROID_OUTBOUND_CALL_OPTION_LOCK)
        set(enable) {
            setFeatureToggle(ANDROID_OUTBOUND_CALL_OPTION_LOCK, enable)
        }

    var isAutoAnswerWithVideoAllowedForIncomingCall: Boolean
        get() = getHealthCareValue(ANDROID_AUTO_ANSWER_INCOMING_CALL_WITH_VIDEO)
        set(enable) {
            setFeatureToggle(ANDROID_AUTO_ANSWER_INCOMING_CALL_WITH_VIDEO, enable)
        }

    var isDefaultAudioRoutingSpeakerPhone: Boolean
        get() = getHealthCareValue(ANDROID_AUDIO_ROUTING_DEFAULT_SPEAKER_PHONE)
        set(enable) {
            setFeatureToggle(ANDROID_AUDIO_ROUTING_DEFAULT_SPEAKER_PHONE, enable)
        }

    var shouldBypassIncomingCallConflictDialog: Boolean
        get() = getHealthCareValue(ANDROID_BYPASS_INCOMING_CALL_CONFLICT_DIALOG)
        set(bypassAlert) {
            setFeatureToggle(ANDROID_BYPASS_INCOMING_CALL_CONFLICT_DIALOG, bypassAlert)
        }

    fun isAndroidImmediateReviewPromptEnabled(): Boolean =
        getBooleanValue(ANDROID_IMMEDIATE_REVIEW_PROMPT_ENABLED)

    /**
     * An unset or blank value reads as "0", giving 0L. A stored value that is not a whole number
     * makes toLong throw NumberFormatException.
     */
    fun getBiometricLockIntervalInMilliseconds(): Long =
        getValue(BIOMETRIC_LOCK_INTERVAL_IN_MILLISECONDS, "0").toLong()

    /**
     * The getter returns the stored timestamp when one exists. Otherwise getDefaultTimeStamp
     * computes one from the current time on each read, so an unset value moves with the clock
     * until something is stored.
     */
    var androidAppRatingTimeStamp: String
        get() = getDefaultTimeStamp()
        set(value) {
            setFeatureToggle(ANDROID_APP_RATING_TIME_STAMP, value)
        }

    /**
     * Defaults to "60". getDefaultTimeStamp parses this string as a number of days.
     */
    fun getAndroidAppRatingPromptInterval(): String {
        return getValue(ANDROID_APP_RATING_INTERVAL, "60")
    }

    /**
     * Returns the raw string, "7" when unset or blank. Comparing it with a rating is left to the
     * caller.
     */
    fun getMobileNPSReviewPromptThreshold(): String {
        return getValue(MOBILE_NPS_REVIEW_PROMPT_THRESHOLD, "7")
    }

    /**
     * Reads as "-1" when unset or blank. Writes go through setFeatureToggle and are logged.
     */
    var npsRatingValue: String
        get() = getValue(ANDROID_NPS_RATING, "-1")
        set(value) {
            setFeatureToggle(ANDROID_NPS_RATING, value)
        }

    /**
     * These meeting toggles pass false explicitly, which matches the default of the one-argument
     * getBooleanValue overload.
     */
    fun isNewMdpScreenEnabled(): Boolean = getBooleanValue(MOBILE_NEW_MDP_ENABLED, false)
    fun isMeetingStatusBarEnabled(): Boolean =
        getBooleanValue(MOBILE_MEETING_STATUS_BAR_ENABLED, false)

    fun isMeetingsTabJoinEnabled(): Boolean =
        getBooleanValue(MOBILE_MEETINGS_TAB_GREEN_JOIN_ENABLED, false)

    fun isMeetingRoomInfoEnabled(): Boolean =
        getBooleanValue(MOBILE_MEETING_ROOM_INFO_ENABLED, false)

    fun isMeetingOneTapJoinEnabled(): Boolean =
        getBooleanValue(MOBILE_MEETING_ONE_TAP_JOIN_ENABLED, false)

    fun isMeetingsTabFTEEnabled(): Boolean =
        getBooleanValue(MOBILE_MEETINGS_TAB_FTE_ENABLED, false)

    fun isMentionSpacesEnabled(): Boolean =
        getBooleanValue(ANDROID_MENTION_SPACES_ENABLED)

    fun isViewSelfProfileEnabled(): Boolean =
        getBooleanValue(ANDROID_VIEW_SELF_PROFILE_ENABLED, false)

    fun isMeetingReactionSkinToneEnabled(): Boolean =
        getBooleanValue(MOBILE_MEETING_REACTION_SKIN_TONE_ENABLED, false)

    fun isEditWebexSiteEnabled(): Boolean =
        getBooleanValue(ANDROID_EDIT_WEBEX_SITE_ENABLED, false)

    /**
     * Contact and address book checks are answered by the shared settings model's own flags, not
     * by a toggle key here.
     */
    open fun isLocalContactSearchEnabled(): Boolean {
        return scfSettingsViewModel.isAddressBookContactEnabled()
    }

    open fun isContactListEnabled(): Boolean {
        return scfSettingsViewModel.isContactsEnabled()
    }

    open fun isPizzaGuyEnabled(): Boolean {
        return scfSettingsViewModel.isPizzaGuyEnabled()
    }

    /**
     * Each capability getter asks the shared model about one ClientCapability per call. Nothing is
     * cached, so results follow capability changes at once.
     */
    open fun getHasMessageCapability(): Boolean =
        scfSettingsViewModel.hasCapability(ClientCapability.Message)

    open fun getHasSmsCapability(): Boolean =
        scfSettingsViewModel.hasCapability(ClientCapability.SMS)

    /**
     * Call capability is reported only when the shared model grants ClientCapability.Call and the
     * in-car platform check returns false. On that platform calling is hidden even when granted.
     */
    open fun getHasCallCapability(): Boolean =
        scfSettingsViewModel.hasCapability(ClientCapability.Call) && !MercedesAutoUtils.isMercedesAuto()

    open fun getHasMeetingCapability(): Boolean =
        scfSettingsViewModel.hasCapability(ClientCapability.Meet)

    open fun getHasShareCapability(): Boolean =
        scfSettingsViewModel.hasCapability(ClientCapability.Share)

    open fun getHasMobileScheduleCapability(): Boolean =
        scfSettingsViewModel.isMobileMeetingScheduleEnabled()

    open fun getHasDevicePairCapability(): Boolean = scfSettingsViewModel.hasCapability(ClientCapability.Pair)

    /**
     * True only for call without messaging and meetings. For example, call=true, message=false and
     * meeting=false give true, while adding message=true gives false. On the in-car platform it is
     * always false, because getHasCallCapability is false there.
     */
    open fun getHasCallCapabilityOnly(): Boolean =
        getHasCallCapability() && !getHasMessageCapability() && !getHasMeetingCapability()

    open fun isActiveCommunicationManagementEnabled(): Boolean {
        return scfSettingsViewModel.isActiveCommunicationEnabled()
    }

    fun getLayoutDirection(): LayoutDirection {
        return scfSettingsViewModel.getLayoutDirection()
    }

    fun setLayoutDirection(value: LayoutDirection) {
        scfSettingsViewModel.setLayoutDirection(value)
    }

    fun isMeetingRecordingPopupEnabled(): Boolean =
        getBooleanValue(MEETING_RECORDING_FEATURE_TOGGLE_KEY)

    open fun getHuntGroupState(): String {
        return scfMobileSettingsVM.getHuntGroupState()
    }

    /**
     * Both conditions must hold: the shared model reports voice push capability, and
     * FcmServiceUtils reports the push service reachable. && short-circuits, so the reachability
     * check runs only when the capability is present.
     */
    open fun isAndroidUCMPushEnabled(): Boolean {
        return scfMobileSettingsVM.hasVoicePushCapability() &&
                FcmServiceUtils.checkIsFCMServiceReachable()
    }

    open fun isAndroidPlayStoreRatingEnabled(): Boolean {
        return getBooleanValue(ANDROID_PLAY_STORE_RATING_ENABLED)
    }

    open fun isCiscoUser(): Boolean {
        return scfSettingsViewModel.isCiscoUser()
    }

    open fun isFreeUser(): Boolean {
        return scfMobileSettingsVM.isFreeUser()
    }

    open fun isGuestMode(): Boolean {
        return scfSettingsViewModel.isGuestMode()
    }

    open fun isBNRModeConfigEnabled(): Boolean {
        return scfMobileSettingsVM.isBNRModeEnabled()
    }

    open fun isMusicModeToggleEnabled(): Boolean {
        return scfSettingsViewModel.isMusicModeEnabled()
    }

    open fun isMusicModeConfigEnabled(): Boolean {
        return scfMobileSettingsVM.isMusicModeEnabled()
    }

    open fun isBroadWorksCallingEnabled(): Boolean {
        return scfSettingsViewModel.isBroadWorksCallingEnabled()
    }

    open fun isEccCallingEnabled(): Boolean {
        return scfSettingsViewModel.isEccCallingEnabled()
    }

    open fun isProximityEnabled(): Boolean {
        return getBooleanValue(MOBILE_CALL_TURN_OFF_SCREEN_WHEN_PROXIMITY_DETECTED_ENABLED)
    }

    /**
     * The key is written inline rather than as a companion constant.
     * isDisplayEmojiReactionsEnabled reads a sibling inline key.
     */
    open fun isSendEmojiReactionsEnabled(): Boolean {
        return getBooleanValue("android-send-emoji-reactions-enabled")
    }

    /**
     * Reading has a side effect. With send enabled and display off, the method stores display as
     * "true" and returns true; for example, send=true and display=false return true and persist
     * it. Because the write is permanent, turning send off later leaves display on.
     */
    open fun isDisplayEmojiReactionsEnabled(): Boolean {
        var me = getBooleanValue("android-display-emoji-reactions-enabled")
        // Remember to display emoji reactions when sending emoji reaction is enabled.
        if (isSendEmojiReactionsEnabled() && !me) {
            me = true
            setFeatureToggle("android-display-emoji-reactions-enabled", true)
        }
        return me
    }

    /**
     * Each channel check reads one inline group key with a default of false. The checks are
     * independent, so more than one can be true at the same time.
     */
    open fun isInChannelCanary(): Boolean {
        return getBooleanValue("group-webex-canary-channel")
    }

    open fun isInChannelCanaryButIsExempt(): Boolean {
        return getBooleanValue("android-channel-canary-exempt")
    }

    open fun isInChannelReleaseInternal(): Boolean {
        return getBooleanValue("group-android-blue-channel")
    }

    open fun isInChannelAlpha(): Boolean {
        return getBooleanValue("group-android-purple")
    }

    open fun isInChannelBeta(): Boolean {
        return getBooleanValue("group-android-beta")
    }

    open fun isInChannelCanaryInternal(): Boolean {
        return getBooleanValue("group-android-canary-internal")
    }

    open fun isShareAutoDetectOptionEnabled(): Boolean {
        return scfSettingsViewModel.isShareAutoDetectOptionEnabled()
    }

    /**
     * Read and write take different routes. setClientDecryptUCMPushPayloadEnabled writes
     * CLIENT_DECRYPT_UCM_PUSH_PAYLOAD_ENABLED through setFeatureToggle, while this getter asks the
     * shared model, so the result follows whatever rule the shared model applies.
     */
    open fun isClientDecryptUCMPushPayloadEnabled(): Boolean {
        return scfSettingsViewModel.isClientDecryptUCMPushPayloadEnabled()
    }

    open fun setClientDecryptUCMPushPayloadEnabled(value: Boolean) =
        setFeatureToggle(CLIENT_DECRYPT_UCM_PUSH_PAYLOAD_ENABLED, value)

    open fun isShareScreenWithAudioEnabled(): Boolean {
        return scfSettingsViewModel.isShareAudioOptionEnabled()
    }

    open fun isShareFileEnabled(): Boolean {
        return scfSettingsViewModel.isSharingFileEnabled()
    }

    open fun isCallingSettingEnhancementEnabled(): Boolean {
        return scfSettingsViewModel.isCallingSettingEnhancementEnabled()
    }

    open fun isNewSpeechEnhancementEnabled(): Boolean {
        return scfMobileSettingsVM.isNewSpeechEnhancementEnabled()
    }

    open fun isVidCastEnabled(): Boolean {
        return getBooleanValue(ANDROID_VIDCAST_ENABLED, false)
    }

    open fun isExplorePublicSpacesEnabled(): Boolean {
        return scfSettingsViewModel.isExplorePublicSpacesEnabled()
    }

    open fun isSpaceGroupEnabled(): Boolean {
        return scfSettingsViewModel.isSpaceGroupsEnabled()
    }

    open fun isEditSpaceGroupsEnabled(): Boolean {
        return scfSettingsViewModel.isEditSpaceGroupsEnabled()
    }

    /**
     * Needs both the toggle and meeting capability. With the toggle true but no Meet capability,
     * the result is false.
     */
    fun isHomeTabEnabled(): Boolean {
        return getBooleanValue(ANDROID_HOME_TAB_ENABLED, false) && getHasMeetingCapability()
    }

    fun isSchedulerMeetingPasswordEnabled(): Boolean {
        return getBooleanValue(ANDROID_SCHEDULER_UPDATE_MEETING_PASSWORD_ENABLED, false)
    }

    /**
     * Both menu toggles default to true, so an unset key turns them on.
     */
    open fun isAndroidReactionsInMenu(): Boolean = getBooleanValue(ANDROID_REACTIONS_IN_MENU, true)
    open fun isMessagingPopUpMenuActionsEnabled(): Boolean =
        getBooleanValue(ANDROID_MESSAGING_POP_UP_MENU_ACTIONS_ENABLED, true)

    open fun isMessageInputActionsMenuEnabled(): Boolean =
        getBooleanValue(ANDROID_MESSAGE_INPUT_ACTIONS_MENU_ENABLED)

    open fun isSeasonalThemeEnabled(): Boolean {
        return getBooleanValue(ANDROID_SEASONAL_THEME, false)
    }

    open fun isGranularNotificationsEnabled(): Boolean {
        return scfSettingsViewModel.isGranularNotificationsEnabled()
    }

    open fun isWebexCalendarEnabled(): Boolean{
        return getBooleanValue(MOBILE_WEBEX_CALENDAR_ENABLED, true)
    }

    open fun isStartInstantMeetingDefaultEnabled(): Boolean {
        return getBooleanValue(MOBILE_START_ONE_TIME_LINK_IN_MEETINGS_TAB, false)
    }

    open fun isNativePhotoPickerEnabled(): Boolean {
        return getBooleanValue(NATIVE_PHOTO_PICKER, false)
    }

    open fun isCrossOrgPolicyEnabled(): Boolean {
        return getBooleanValue(ANDROID_CROSS_ORG_POLICY, false)
    }

    open fun isBusyPresenceEnabled(): Boolean {
        return getBooleanValue(ANDROID_BUSY_PRESENCE_ENABLED, false)
    }

    /**
     * Read once, on first access, and then cached for the life of this object. Later changes to
     * ANDROID_SPACE_GROUPS_GA are not seen until a new view model is built.
     */
    open val isLazyLoadBrickletsEnabled by lazy { getBooleanValue(ANDROID_SPACE_GROUPS_GA) }

    fun isAndroidRoomForwardEnabled(): Boolean = getBooleanValue(ANDROID_FORWARD_ROOM, false)
    open fun isSendForwardVoicemailEnabled(): Boolean = scfMobileSettingsVM.isUCMVoicemailSendForwardReplyEnabled()

    /**
     * The getter reads only the local Settings value. The setter writes both Settings and the
     * MEDIA_DEBUG_INFO_ENABLED toggle, keeping the shared toggle in step with the local flag. A
     * change made to that toggle elsewhere does not show up in this getter.
     */
    var isNewLayoutAnalysis: Boolean
        get() = settings.isNewLayoutAnalysis
        set(enable) {
            settings.isNewLayoutAnalysis = enable
            setFeatureToggle(MEDIA_DEBUG_INFO_ENABLED, enable)
        }

    /**
     * Stored only in the local Settings object; no feature toggle is written.
     */
    var isPerformanceStatisticsEnabled: Boolean
        get() = settings.showPerformanceStatistics
        set(enable) {
            settings.showPerformanceStatistics = enable
        }

    /**
     * Saved in Settings as the level's number. Reading maps the number back through
     * CompressionLevel.getCompressionLevel, which decides what any stored number becomes.
     */
    var compressionLevel: CompressionLevel
        get() = CompressionLevel.getCompressionLevel(settings.compressionLevel)
        set(compressionLevel) {
            settings.compressionLevel = compressionLevel.level
        }

    /**
     * Stores the option's askOption field. shouldAskCompressionOption maps it back with
     * getShouldAskCompression.
     */
    fun setShouldAskCompressionOption(sendReducedFileSizeOptions: SendReducedFileSizeOptions) {
        settings.shouldAskCompression = sendReducedFileSizeOptions.askOption
    }

    /**
     * Recomputed on every read. ALWAYS pairs the option with the saved compressionLevel, NEVER
     * forces CompressionLevel.ACTUAL_SIZE whatever level is saved, and ASK passes no level. The
     * when has no else branch, so adding a SendReducedFileSizeOptions value requires a new branch
     * here.
     */
    open val shouldAskCompressionOption: CompressionPref get() {
        val askOption = SendReducedFileSizeOptions.getShouldAskCompression(settings.shouldAskCompression)
        return when (askOption) {
            SendReducedFileSizeOptions.ALWAYS -> {
                CompressionPref(askOption, compressionLevel)
            }
            SendReducedFileSizeOptions.ASK -> {
                CompressionPref(askOption)
            }
            SendReducedFileSizeOptions.NEVER -> {
                CompressionPref(askOption, CompressionLevel.ACTUAL_SIZE)
            }
        }
    }

    /**
     * Defaults to true. The setter stores the Boolean's string form through setFeatureToggle.
     */
    var isNewCallParticipantEnabled: Boolean
        get() = getBooleanValue(ANDROID_NEW_PARTICIPANTS_ENABLED, true)
        set(enable) {
            setFeatureToggle(ANDROID_NEW_PARTICIPANTS_ENABLED, enable)
        }

    open fun isTransferToOngoingCallEnabled(): Boolean {
        return scfSettingsViewModel.isTransferToOngoingCallEnabled()
    }
    
    open fun isSwipeFilesFromMessagesEnabled(): Boolean = getBooleanValue(MOBILE_SWIPE_FILES_FROM_MESSAGES)

    open fun isBroadworksAssociatedCallTypeSelectabaleMobile(): Boolean {
        return scfSettingsViewModel.isBroadworksAssociatedCallTypeSelectabaleMobile()
    }

    open fun isMobileSixButtonsLayoutInCallScreenEnabled(): Boolean =
        scfSettingsViewModel.isMobileSixButtonsLayoutInCallScreenEnabled()

    open fun isBroadWorksMnoInviteAndMeetEnabled(): Boolean =
            scfSettingsViewModel.isBroadWorksMnoInviteAndMeetEnabled()

    open fun isMeetingStepAwayEnabled(): Boolean {
        return scfSettingsViewModel.isMeetingStepAwayEnabled()
    }

    open fun isLobbyStepAwayEnabled(): Boolean {
        return scfSettingsViewModel.isLobbyStepAwayEnabled()
    }

    open fun isInternalCallBackEnabled(): Boolean {
        return scfSettingsViewModel.isInternalCallBackEnabled()
    }

    open fun isDeviceAdminSettingEnabled(): Boolean {
        return scfMobileSettingsVM.isDeviceAdminSettingEnabled()
    }

    open fun getShouldTurnOnUltrasound(): Boolean {
        return scfMobileSettingsVM.shouldTurnOnUltrasound()
    }

    /**
     * Kept only in the local Settings object. setNFCSettingEnabled further down writes the same
     * value.
     */
    open var isNFCSettingEnabled: Boolean
        get() = settings.isNFCEnabled
        set(enable){
            settings.isNFCEnabled = enable
        }

    /**
     * Both toggles must be on. If either is off or unset, the result is false.
     */
    open fun isHlsEnabled(): Boolean {
        return getBooleanValue(ANDROID_HLS_ENABLED) && getBooleanValue(TRANSCODE_MEDIA)
    }

    open fun isReportAnIssueEnabled(): Boolean = scfSettingsViewModel.isReportAnIssueEnabled()

    /**
     * A member extension, so it can be used only inside this class. It walks indexes 0 until
     * length() and calls getJSONObject on each. An element that is not a JSON object makes
     * getJSONObject throw JSONException when reached, and an empty array yields an empty iterator.
     */
    fun JSONArray.iterator(): Iterator<JSONObject> {
        return (0 until length()).asSequence().map(this::getJSONObject).iterator()
    }

    open fun getMainSettingItems(): List<SettingItem> {
        return scfMobileSettingsVM.getMainSettingItems()
    }

    open fun getOrgIdentifier(): String {
        return scfSettingsViewModel.getOrgSetting(PREFERENCE_SETTINGS_ORG_ID)
    }

    open fun getSettingItems(): List<SettingItem> {
        return scfMobileSettingsVM.getSettingItems()
    }

    open fun getMeetingPreferences(): List<MeetingPreferenceSection> {
        return scfMobileSettingsVM.getMeetingPreferences()
    }

    open fun getMeetingPreferenceTabs(): List<MeetingPreferenceTab> {
        return scfMobileSettingsVM.getMeetingPreferenceTabs()
    }

    open fun getDevicePreferenceInfo(): DevicePreferenceInfo {
        return scfMobileSettingsVM.getDevicePreferenceInfo()
    }

    open fun getUltraSoundPairingOptions(): List<UltrasoundPairingOption> {
        return scfMobileSettingsVM.getUltrasoundPairingOptions()
    }

    open fun setUltraSoundOption(option: UltrasoundPairingOptionType) {
        scfMobileSettingsVM.setUltrasoundPairingOption(option)
    }

    open fun setRecordingState(state: Boolean) {
        scfMobileSettingsVM.setRecordingState(state)
    }

    open fun setAutoConnectDevice(state: Boolean) {
        scfMobileSettingsVM.setAutoConnectDevice(state)
    }

    open fun shouldShowMobileDataSection(data: Boolean) {
        scfMobileSettingsVM.shouldShowMobileDataSection(data)
    }

    open fun getCrossLaunchOptions(): List<CrossLaunchOption> {
        return scfMobileSettingsVM.getCrossLaunchOptions()
    }

    open fun getMoveMeetingOptions(): List<MoveMeetingOption> {
        return scfMobileSettingsVM.getMoveMeetingOptions()
    }

    open fun setMoveMeetingOption(option: MoveMeetingOptionType) {
        scfMobileSettingsVM.setMoveMeetingOption(option)
    }

    open fun getAudioVideoJoinOptions(): List<AudioVideoJoinOption> {
        return scfMobileSettingsVM.getAudioVideoJoinOptions()
    }

    open fun setUseLastAudioVideoOption(shouldUseLastOptions: Boolean) {
        scfMobileSettingsVM.setUseLastAudioVideoOption(shouldUseLastOptions)
    }

    open fun getAudioConnectionOptions(): AudioConnections {
        return scfMobileSettingsVM.getAudioConnectionOptions()
    }

    open fun setAudioConnectionOptions(selectedOption: AudioConnectionType) {
        scfMobileSettingsVM.setAudioConnectionOptions(selectedOption)
    }

    open fun setMuteInternetOrPhoneAudio(enable: Boolean) {
        scfMobileSettingsVM.setMuteInternetAudio(enable)
    }

    open fun getDefaultCallMePhoneNumber(): CallMePhoneNumber {
        return scfMobileSettingsVM.getDefaultCallMePhoneNumber()
    }

    open fun setDefaultCallMePhoneNumber(value: CallMePhoneNumber) {
        scfMobileSettingsVM.setDefaultCallMePhoneNumber(value)
    }

    open fun getMeetingSettingsCallMeSections(callId: String): List<MeetingSettingsCallMeSection> {
        return scfMobileSettingsVM.getMeetingSettingsCallMeSections(callId)
    }

    open var useInternalPhoneNumber: Boolean
        get() = scfMobileSettingsVM.getUseInternalPhoneNumber()
        set(enable) {
            scfMobileSettingsVM.setUseInternalPhoneNumber(enable)
        }

    /**
     * Returns nothing and only starts the request. The result arrives through
     * onGetSavedPhoneNumbersResult, which posts to savedMeetingPhoneNumbers and
     * savedMeetingPhoneNumbersWebLink.
     */
    open fun getSavedPhoneNumbers() {
        scfMobileSettingsVM.getSavedPhoneNumbers()
    }

    open fun getCurrentCallMePhoneNumber(callId: String): CallMePhoneNumber {
        return scfMobileSettingsVM.getCurrentCallMePhoneNumber(callId)
    }

    open fun getRecentPhoneNumbers(callId: String): List<MeetingPhoneNumber> {
        return scfMobileSettingsVM.getRecentPhoneNumbers(callId)
    }

    open fun getSupportCallMeCountries(): List<PSTNCountryInfo> {
        return scfMobileSettingsVM.getSupportCallMeCountries()
    }

    open fun getSupportCallMeCountriesForCall(callId: String): List<PSTNCountryInfo> {
        return scfMobileSettingsVM.getSupportCallMeCountriesForCall(callId)
    }

    open fun clearRecentPhoneNumbers() {
        scfMobileSettingsVM.clearRecentPhoneNumbers()
    }

    open fun enableLowBatteryMode(enable: Boolean) {
        scfMobileSettingsVM.enableLowBatteryMode(enable)
    }

    open fun enableShowSelfViewOnlyWhenVideoOn(enable: Boolean) {
        scfMobileSettingsVM.enableShowSelfViewOnlyWhenVideoOn(enable)
    }

    open fun enableMobileDriveModeByUser(enable: Boolean) {
        scfMobileSettingsVM.enableMobileDriveModeByUser(enable)
    }

    open fun isMobileDriveModeEnable(): Boolean {
        return scfMobileSettingsVM.isAutoSwitchAudioInMobileDriveModeEnable()
    }

    open fun enableMobileDataMode(enable: Boolean) {
        return scfMobileSettingsVM.enableMobileDataMode(enable)
    }

    open fun enableAutoHideCallControl(enable: Boolean) {
        return scfMobileSettingsVM.enableAutoHideCallControl(enable)
    }

    open fun shouldUseMobileData(): Boolean {
        return scfMobileSettingsVM.shouldUseMobileData()
    }

    open fun getGeneralPreferences(): List<GeneralPreferenceSection> =
        scfMobileSettingsVM.getGeneralPreferences()

    open fun getThemeOptions(): List<ThemeOption> {
        return scfMobileSettingsVM.getThemeOptions()
    }

    open fun setActiveMobileTheme(activeTheme: MobileThemeTypes) {
        scfMobileSettingsVM.setActiveMobileTheme(activeTheme)
    }

    /**
     * The list is fetched, filtered, and returned within one call. On Mercedes Auto the calling,
     * messaging and meeting notification items are removed, and every other item is kept.
     */
    open fun getNotificationSettings(): List<NotificationSettingItem> {
        if (MercedesAutoUtils.isMercedesAuto()) {
            val settings = scfMobileSettingsVM.getNotificationSettingItems()
            // removeIf changes, in place, the list object that getNotificationSettingItems
            // returned, and that same object is what this branch returns. Outside this branch the
            // list is returned untouched.
            settings.removeIf { setting ->
                when (setting.itemType) {
                    // Three item types are matched. Any other itemType, including ones added
                    // later, falls to else and is kept.
                    NotificationSettingItemType.Calling,
                    NotificationSettingItemType.Messaging,
                    NotificationSettingItemType.Meetings -> true

                    else -> false
                }
            }
            return settings
        }

        return scfMobileSettingsVM.getNotificationSettingItems()
    }

    open fun getGranularNotificationPreferences() = scfMobileSettingsVM.getGranularNotificationPreferences()

    open fun isSilenceCallNotificationEnabled(): Boolean = scfMobileSettingsVM.isSilenceCallNotificationEnabled()
    open fun isIncomingPNControlEnabled(): Boolean = scfMobileSettingsVM.isIncomingPNControlEnabled()

    /**
     * These getters, like the privacy, help, voice clip and messaging ones, drop sections whose
     * isVisible is false. When every section is hidden, the result is an empty list.
     */
    open fun getNotificationCallingSettings(): List<CallingNotificationPreferenceSection> {
        return scfMobileSettingsVM.getCallingNotificationPreferences().filter { it.isVisible }
    }

    open fun getNotificationMessagingSettings(): List<MessageNotificationPreferenceSection> {
        return scfMobileSettingsVM.getMessageNotificationPreferences().filter { it.isVisible }
    }

    open fun getNotificationMeetingSettings(): List<MeetingNotificationPreferenceSection> {
        return scfMobileSettingsVM.getMeetingNotificationPreferences().filter { it.isVisible }
    }

    open fun getPresencePrivacySettings(): List<PresencePrivacySection> {
        return scfMobileSettingsVM.getPresencePrivacyPreferences().filter { it.isVisible }
    }

    /**
     * Unlike the filtered getters, this one and getCallingPreferences return the shared model's
     * sections with no isVisible filter.
     */
    open fun getBiometricAuthenticationLockScreenSettings(): List<BiometricAuthenticationLockScreenPreferenceSection> =
        scfMobileSettingsVM.getBiometricAuthenticationLockScreenPreferences()

    open fun getCallingPreferences(): List<CallingPreferenceSection> =
        scfMobileSettingsVM.getCallingPreferences()

    fun getSpeechEnhancementOptions(): List<SpeechEnhancementOption> =
        scfMobileSettingsVM.getSpeechEnhancementOptions()

    fun getReceivingNoiseRemovalOptions(): List<ReceivingNoiseRemovalOption> =
        scfMobileSettingsVM.getReceivingNoiseRemovalOptions()

    fun setDontShowSpeechEnhancementsFeedbackDialog() =
        scfMobileSettingsVM.setDontShowSpeechEnhancementsFeedbackDialog()

    fun setSpeechEnhancementsFeedbackDialogShown() =
        scfMobileSettingsVM.setSpeechEnhancementsFeedbackDialogShown()

    fun getAudioFeedbackStrings(): MobileFeedbackStrings =
        scfMobileSettingsVM.getMobileFeedbackStrings()

    /**
     * Callback from the mobile settings model. It only posts the request to show the dialog; the
     * dialog's strings come from getAudioFeedbackStrings.
     */
    override fun onShowSpeechEnhancementsFeedbackDialog() {
        showAudioFeedbackDialog.postValue(true)
    }

    open var callNotificationSilenced: Boolean
        get() = scfMobileSettingsVM.getCallNotificationSilenced()
        set(isSilenced) {
            scfMobileSettingsVM.setCallNotificationSilenced(isSilenced)
        }

    open var incomingCallNotificationDisabled: Boolean
        get() = scfMobileSettingsVM.getIncomingCallNotificationDisabled()
        set(isDisabled) {
            scfMobileSettingsVM.setIncomingCallNotificationDisabled(isDisabled)
        }

    /**
     * True only for AllOffCallingPushNotification. Every other CallingPushNotificationType counts
     * as enabled.
     */
    open fun isReceiveNotificationsForIncomingCallsDisabled(): Boolean =
        scfMobileSettingsVM.getCallingPushNotificationType() == CallingPushNotificationType.AllOffCallingPushNotification

    open fun getCallingPushNotificationType(): CallingPushNotificationType =
        scfMobileSettingsVM.getCallingPushNotificationType()

    /**
     * Writes setMobileCallInfoNotificationSilenced, a different shared setting from the one behind
     * the callNotificationSilenced property above, so the two are not interchangeable.
     */
    open fun setMobileCallNotificationSilenced(isSilenced: Boolean) {
        scfMobileSettingsVM.setMobileCallInfoNotificationSilenced(isSilenced)
    }

    /**
     * isInternalExtension defaults to false, so a caller validating an internal extension must
     * pass true explicitly. formatCallMePhoneNumber below has the same default.
     */
    fun isValidFullPhoneNumber(
        countryCodeIdentifier: String,
        number: String,
        isInternalExtension: Boolean = false
    ): Boolean =
        scfMobileSettingsVM.isValidFullPhoneNumber(countryCodeIdentifier, number, isInternalExtension)

    open fun formatCallMePhoneNumber(
        countryCode: String,
        countryIdentifier: String,
        phoneNumber: String,
        isInternalExtension: Boolean = false
    ): CallMePhoneNumber =
        scfMobileSettingsVM.formatCallMePhoneNumber(countryCode, countryIdentifier, phoneNumber, isInternalExtension)

    open fun isMicrosoftV8FilePickerEnabled(): Boolean = getBooleanValue(MOBILE_MICROSOFT_FILE_PICKER_V8, false)

    open fun saveCollapsedThreadsDefaultOption(isCollapsedThreadsEnabled: Boolean) {
        scfMobileSettingsVM.saveCollapsedThreadsDefaultOption(isCollapsedThreadsEnabled)
    }

    open fun threadIsCollapsedDefault() = scfMobileSettingsVM.getThreadIsCollapsedDefault()
    open fun isCollapsedThreadAllowed(): Boolean = getBooleanValue(ANDROID_COLLAPSE_THREADS_ENABLED, false)
    open fun isExpandMessageThreadsInline(): Boolean = getBooleanValue(ANDROID_EXPAND_THREADS_INLINE_ENABLED, false)
    /**
     * A blank result falls back to the caller's default here, even when the shared model itself
     * returned a blank string. For example, a stored "  " with default "7" yields "7".
     * getUsersChannel bypasses this wrapper.
     */
    open fun getValue(feature: String, defaultValue: String): String {
        val result = scfSettingsViewModel.getValue(feature, defaultValue)
        return if (result.isBlank()) defaultValue else result
    }

    open fun getBooleanValue(feature: String): Boolean {
        return getBooleanValue(feature, false)
    }

    /**
     * No blank handling here: the default and the parsing are left to the shared model's
     * getBoolValue. Most getters in this class call this or the one-argument form, which passes
     * false.
     */
    open fun getBooleanValue(feature: String, defaultValue: Boolean): Boolean {
        return scfSettingsViewModel.getBoolValue(feature, defaultValue)
    }

    /**
     * The work profile check wins. Inside a work profile the result is false without the toggle
     * being read, because && short-circuits. Outside one, the toggle is read with a default of
     * false.
     */
    private fun getHealthCareValue(feature: String): Boolean {
        return !getAppInWorkProfile(applicationContext) && getBooleanValue(feature, false)
    }

    /**
     * Worked example: an interval of "60" gives 60 - 10 = 50 days, which is 4,320,000,000 ms, so
     * the fallback is now minus that, as a string of epoch milliseconds. An interval below 10
     * makes the offset negative; for example, "5" gives a time 5 days after now. A non-numeric
     * interval makes toLong throw. The computed value is used only when the stored key is unset or
     * blank.
     */
    open fun getDefaultTimeStamp(): String {
        val rateAppVisibilityThreshold = getAndroidAppRatingPromptInterval()
        // Default to (rateAppVisibilityThreshold - 10) days before now
        val rateAppVisibilityTimeStamp =
            (System.currentTimeMillis() - TimeUnit.DAYS.toMillis(
                rateAppVisibilityThreshold.toLong() - 10
            )).toString()
        return getValue(ANDROID_APP_RATING_TIME_STAMP, rateAppVisibilityTimeStamp)
    }

    fun getHelpSettingsPreferences(): List<HelpPreferenceSection> =
        scfMobileSettingsVM.getHelpPreferences().filter { it.isVisible }

    /**
     * Stored only locally. On ChromeOS, getMessageSettingsPreferences removes this row from the
     * messaging list, but the stored value remains.
     */
    var useReturnAsSendKey: Boolean
        get() = settings.useReturnKeyAsEnter
        set(enable) {
            settings.useReturnKeyAsEnter = enable
        }

    open fun removeBackgroundNoise(enable: Boolean) {
        scfMobileSettingsVM.removeBackgroundNoise(enable)
    }

    open fun enableMusicMode(enable: Boolean) {
        scfMobileSettingsVM.enableMusicMode(enable)
    }

    open fun enableDebugOptions(enable: Boolean) {
        scfMobileSettingsVM.enableDebugOptions(enable)
    }

    /**
     * Forwards first, then posts the type. The shared call returns nothing, so the post happens
     * whatever the shared model did with the request. selectReceivingNoiseRemovaOption below
     * follows the same order.
     */
    open fun selectSpeechEnhancementMode(type: SpeechEnhancementType, origin: AudioVideoSettingOrigin) {
        scfMobileSettingsVM.selectSpeechEnhancementMode(type, origin)
        selectedSpeechMode.postValue(type)
    }

    open fun selectReceivingNoiseRemovaOption(type: ReceivingNoiseRemovalType) {
        scfMobileSettingsVM.selectReceivingNoiseRemovalOption(type)
        selectedReceivingNoiseRemovalMode.postValue(type)
    }

    open fun isReceivingNoiseRemovalCapabilitiesBNR(): Boolean {
        return scfMobileSettingsVM.isReceivingNoiseRemovalCapabilitiesBNR()
    }

    fun getVoiceClipSettingsPreferences(): List<VoiceClipPreferenceSection> =
        scfMobileSettingsVM.getVoiceClipPreferences().filter { it.isVisible }

    /**
     * On ChromeOS the UseReturnAsSendKey item is dropped even when it is visible; elsewhere only
     * isVisible decides. !== compares identity, which for enum constants gives the same result as
     * !=.
     */
    fun getMessageSettingsPreferences(): List<MessagingPreferenceSection> =
        scfMobileSettingsVM.getMessagingPreferences().filter { settingItem ->
            if (OSUtils.isChromeOS)
                settingItem.itemType !== MessagingPreferenceItemType.UseReturnAsSendKey && settingItem.isVisible
            else
                settingItem.isVisible
        }

    /**
     * A tag for who asked for the desk support URL, stored in requestUrlOrigin. SETTING is the
     * default for both the field and requestDeskSupportUrl's parameter.
     */
    enum class RequestUrlOrigin {
        SETTING, CALLING
    }

    /**
     * A null avatar leaves the LiveData without a value, so observers receive nothing until one is
     * set. A non-null avatar is set synchronously through .value, which LiveData allows only on
     * the main thread.
     */
    private fun mutableLiveAvatar(avatarMin: Avatar?): MutableLiveData<Avatar> {
        val data = MutableLiveData<Avatar>()
        if (avatarMin != null) {
            data.value = avatarMin
        }
        return data
    }

    /**
     * Builds a fresh Avatar from the shared model's minimal one on every call and wraps it in a
     * new MutableLiveData that already holds it. Each call therefore returns an independent
     * LiveData that later avatar changes do not reach. Only DefaultAvatar and
     * InitialsWithBackground are mapped; any other MinAvatarDisplayType leaves displayType at the
     * Avatar() default.
     */
    open fun getAvatarWithDisplayName(
        displayName: String,
        size: ImageSize
    ): LiveData<Avatar> {
        val avatar = Avatar()
        val avatarMin = scfMobileSettingsVM.getAvatarWithDisplayName(displayName)
        avatar.displayName = avatarMin.displayName
        when (avatarMin.displayType) {
            MinAvatarDisplayType.DefaultAvatar -> {
                avatar.displayType = DisplayType.DefaultAvatar
            }
            MinAvatarDisplayType.InitialsWithBackground -> {
                avatar.displayType = DisplayType.InitialsWithBackground
            }
            else -> {
            }
        }
        avatar.backgroundColor = avatarMin.backgroundColor
        avatar.initials = avatarMin.initials
        avatar.isRound = avatarMin.isRound
        avatar.invertedBackgroundColor = avatarMin.invertedBackgroundColor
        return MutableLiveData<Avatar>(avatar)
    }

    fun saveBiometricAuthenticationLockScreenPreferences(
        value: BiometricAuthenticationLockScreenItemType
    ) {
        scfMobileSettingsVM.saveBiometricAuthenticationLockScreenPreferences(value)
    }

    fun saveMessageNotificationPreference(value: SpaceNotificationType) {
        scfMobileSettingsVM.saveMessageNotificationPreferences(value)
    }

    fun saveSpaceNotificationPreferences(savedSpaceNotification: SavedSpaceNotification) {
        scfMobileSettingsVM.saveSpaceNotificationPreferences(savedSpaceNotification)
    }

    fun saveBoolean(saveValue: BooleanSaveValue) {
        scfMobileSettingsVM.saveBoolean(saveValue)
    }

    /**
     * Hands the whole list to the shared model in one call, instead of one saveBoolean call per
     * value.
     */
    fun batchSaveBooleans(saveValues: List<BooleanSaveValue>) {
        scfMobileSettingsVM.batchSaveBooleans(saveValues)
    }

    fun setMutePickupNotificationState(state: Boolean) {
        scfMobileSettingsVM.setMuteCallPickupState(state)
    }

    fun saveMeetingRecordingNotificationsState(state: Boolean) =
        scfMobileSettingsVM.saveMeetingRecordingNotificationsToggleState(state)

    fun getMeetingRecordingNotificationsState(): Boolean =
        scfMobileSettingsVM.getMeetingRecordingNotificationsToggleState()

    fun getWmeVersion(): String = scfMobileSettingsVM.getWMEVersion()
    fun getStaticPerfLevel(): String = scfMobileSettingsVM.getStaticPerfLevel()
    /**
     * Converts the Int from videoPerformanceLevelDev to its decimal string.
     * overrideStaticPerfLevel below writes the same dev setting.
     */
    fun getOverrideStaticPerfLevel(): String =
        scfSettingsViewModel.videoPerformanceLevelDev().toString()

    fun overrideStaticPerfLevel(level: Int) {
        scfSettingsViewModel.setVideoPerformanceLevelDev(level)
    }

    fun isMobileSelfViewAlwaysShownEnabled(): Boolean {
        return scfSettingsViewModel.isMobileSelfViewAlwaysShownEnabled()
    }

    open fun is720PVideoSupported(): Boolean = scfMobileSettingsVM.is720PVideoSupported()

    /**
     * Calls the shared model directly rather than getValue, so an unset channel comes back exactly
     * as the shared model returns it, with no blank fallback. setUsersChannel writes with
     * SettingType.Local, unlike setFeatureToggle, which uses the two-argument shared call.
     */
    fun getUsersChannel(): String {
        return scfSettingsViewModel.getValue(USERS_CHANNEL, "")
    }

    fun setUsersChannel(value: String) {
        scfSettingsViewModel.setFeatureToggle(USERS_CHANNEL, value, SettingType.Local)
        TeamsLogger.debug("Settings", "Setting UsersChannel to $value ")
    }

    // runs on the IO dispatcher
    suspend fun getAllFeatureSettings() = withContext(Dispatchers.IO) {
        // The method suspends while the list is fetched, filtered and sorted, and publishes
        // through featureToggleValues rather than a return value. Entries matching
        // AllFeatureSettingsFilter are removed before sorting with FeatureSettingNameComparator.
        // toList ends the lazy sequence, so the work happens on IO. postValue is required because
        // setValue would throw off the main thread.
        val allFeatureSettings = scfSettingsViewModel.getAllFeatureSettings()
            .asSequence()
            .filterNot(AllFeatureSettingsFilter)
            .sortedWith(FeatureSettingNameComparator<Any>())
            .toList()
        featureToggleValues.postValue(allFeatureSettings)
    }

    /**
     * With the default stringValue, value is sent as "true" or "false"; for example,
     * setDeveloperFeatureToggle(key, true) sends "true". Any other stringValue is sent as is and
     * value is ignored, so a caller that passes both sends only the string.
     */
    fun setDeveloperFeatureToggle(feature: String, value: Boolean = false, stringValue: String = NA) {
        if (stringValue == NA) {
            scfSettingsViewModel.setDeveloperFeatureToggle(feature, value.toString())
        } else {
            scfSettingsViewModel.setDeveloperFeatureToggle(feature, stringValue)
        }
    }

    /**
     * Converts to "true" or "false" and defers to the String overload, so every write through
     * either overload is logged exactly once.
     */
    fun setFeatureToggle(feature: String, value: Boolean) {
        setFeatureToggle(feature, value.toString())
    }

    /**
     * Writes first, then logs the key and value at debug level. The value is logged as given,
     * including string settings such as timestamps and ratings.
     */
    fun setFeatureToggle(feature: String, value: String) {
        scfSettingsViewModel.setFeatureToggle(feature, value)
        TeamsLogger.debug("Settings", "feature toggle:$feature value:$value ")
    }

    // Requesting Content
    open fun requestDeskSupportUrl(
        languageCode: String,
        origin: RequestUrlOrigin = RequestUrlOrigin.SETTING
    ) {
        // Sets the origin before starting the request, so it is already in place when
        // onUrlRequestedSuccess or onUrlRequestedFailed posts for UrlType.DeskHelp. The language
        // code is passed through unchanged.
        requestUrlOrigin = origin
        scfSettingsViewModel.getDeskSupportUrl(languageCode)
    }

    /**
     * Only starts the request. The URL arrives through onUrlRequestedSuccess with
     * UrlType.Community, or a false flag arrives through onUrlRequestedFailed.
     */
    open fun requestJoinWebexCommunityUrl() {
        TeamsLogger.debug("Settings", "requestJoinWebexCommunityUrl() called")
        scfSettingsViewModel.getWebexCommunityUrl()
    }

    /**
     * Group messages take precedence over mentions. group=true gives ALL_MESSAGES whatever
     * mentions holds; group=false with mentions=true gives MENTIONS_ONLY. Both false, or both
     * unset since they default to false, give NOTIFICATIONS_OFF. The == true comparisons are
     * needed because map lookups return Boolean?.
     */
    open fun getCustomNotificationSettings(): SpaceNotificationSetting {
        val settings = getSpaceNotificationToggles()

        return when {
            settings[USER_TOGGLE_GROUP_MESSAGE_NOTIFICATIONS] == true -> {
                SpaceNotificationSetting.ALL_MESSAGES
            }
            settings[USER_TOGGLE_MENTION_NOTIFICATIONS] == true -> {
                SpaceNotificationSetting.MENTIONS_ONLY
            }
            else -> {
                SpaceNotificationSetting.NOTIFICATIONS_OFF
            }
        }
    }

    /**
     * Returns a new mutable map with exactly two entries on each call. Editing the map writes
     * nothing back to the toggles.
     */
    open fun getSpaceNotificationToggles(): MutableMap<String, Boolean> {
        return mutableMapOf<String, Boolean>().apply {
            this[USER_TOGGLE_GROUP_MESSAGE_NOTIFICATIONS] =
                getBooleanValue(USER_TOGGLE_GROUP_MESSAGE_NOTIFICATIONS)
            this[USER_TOGGLE_MENTION_NOTIFICATIONS] =
                getBooleanValue(USER_TOGGLE_MENTION_NOTIFICATIONS)
        }
    }

    open fun isMessagesTenReactionsEnabled(): Boolean = scfMobileSettingsVM.isReactionsTenTypesEnabled()
    fun getSkinToneSection(): SkinToneSection = scfMobileSettingsVM.getSkinToneSection()
    fun getReactionActiveSkinTone(): MessageReactionModifierType = scfMobileSettingsVM.getActiveSkinTone()
    fun setActiveSkinTone(skinTone: MessageReactionModifierType) = scfMobileSettingsVM.setActiveSkinTone(skinTone)

    // Space Files Toggle
    open fun isEcmChFileSharingOptionEnabled(): Boolean = getBooleanValue(MOBILE_ECM_CH_FILE_SHARING_OPTION)

    //Embedded App Files Toggle
    open fun isEmbeddedAppsFileSharingPhase1Enabled(): Boolean = getBooleanValue(MOBILE_EMBEDDED_APPS_FILE_SHARING_PHASE_1)

    // Property and call forms of the accessors above, as callers use both; JvmName keeps the JVM names apart.
    @get:JvmName("getAndroidAppRatingPromptIntervalValue")
    val androidAppRatingPromptInterval get() = getAndroidAppRatingPromptInterval()
    @get:JvmName("getBiometricAuthenticationLockScreenSettingsValue")
    val biometricAuthenticationLockScreenSettings get() = getBiometricAuthenticationLockScreenSettings()
    @get:JvmName("getCanaryEnforcementWarningIntervalValue")
    val canaryEnforcementWarningInterval get() = getCanaryEnforcementWarningInterval()
    @get:JvmName("getDefaultCallMePhoneNumberValue")
    val defaultCallMePhoneNumber get() = getDefaultCallMePhoneNumber()
    @get:JvmName("getDevicePreferenceInfoValue")
    val devicePreferenceInfo get() = getDevicePreferenceInfo()
    @get:JvmName("getHasCallCapabilityValue")
    val hasCallCapability get() = getHasCallCapability()
    @get:JvmName("getHasCallCapabilityOnlyValue")
    val hasCallCapabilityOnly get() = getHasCallCapabilityOnly()
    @get:JvmName("getHasMobileScheduleCapabilityValue")
    val hasMobileScheduleCapability get() = getHasMobileScheduleCapability()
    @get:JvmName("getHasMeetingCapabilityValue")
    val hasMeetingCapability get() = getHasMeetingCapability()
    @get:JvmName("getHasMessageCapabilityValue")
    val hasMessageCapability get() = getHasMessageCapability()
    @get:JvmName("getHasSmsCapabilityValue")
    val hasSmsCapability get() = getHasSmsCapability()
    @get:JvmName("getHuntGroupStateValue")
    val huntGroupState get() = getHuntGroupState()
    @get:JvmName("isAndroidImmediateReviewPromptEnabledValue")
    val isAndroidImmediateReviewPromptEnabled get() = isAndroidImmediateReviewPromptEnabled()
    @get:JvmName("isAndroidPlayStoreRatingEnabledValue")
    val isAndroidPlayStoreRatingEnabled get() = isAndroidPlayStoreRatingEnabled()
    @get:JvmName("isAndroidRoomForwardEnabledValue")
    val isAndroidRoomForwardEnabled get() = isAndroidRoomForwardEnabled()
    @get:JvmName("isCiscoUserValue")
    val isCiscoUser get() = isCiscoUser()
    @get:JvmName("isContactListEnabledValue")
    val isContactListEnabled get() = isContactListEnabled()
    @get:JvmName("isCoverImageEnabledValue")
    val isCoverImageEnabled get() = isCoverImageEnabled()
    @get:JvmName("isEcmChFileSharingOptionEnabledValue")
    val isEcmChFileSharingOptionEnabled get() = isEcmChFileSharingOptionEnabled()
    @get:JvmName("isEditSpaceGroupsEnabledValue")
    val isEditSpaceGroupsEnabled get() = isEditSpaceGroupsEnabled()
    @get:JvmName("isEditWebexSiteEnabledValue")
    val isEditWebexSiteEnabled get() = isEditWebexSiteEnabled()
    @get:JvmName("isExplorePublicSpacesEnabledValue")
    val isExplorePublicSpacesEnabled get() = isExplorePublicSpacesEnabled()
    @get:JvmName("isFreeUserValue")
    val isFreeUser get() = isFreeUser()
    @get:JvmName("isHideCallControlEnabledValue")
    val isHideCallControlEnabled get() = isHideCallControlEnabled()
    @get:JvmName("isHlsEnabledValue")
    val isHlsEnabled get() = isHlsEnabled()
    @get:JvmName("isInChannelAlphaValue")
    val isInChannelAlpha get() = isInChannelAlpha()
    @get:JvmName("isInChannelBetaValue")
    val isInChannelBeta get() = isInChannelBeta()
    @get:JvmName("isInChannelCanaryValue")
    val isInChannelCanary get() = isInChannelCanary()
    @get:JvmName("isInChannelCanaryButIsExemptValue")
    val isInChannelCanaryButIsExempt get() = isInChannelCanaryButIsExempt()
    @get:JvmName("isInChannelCanaryInternalValue")
    val isInChannelCanaryInternal get() = isInChannelCanaryInternal()
    @get:JvmName("isInChannelReleaseInternalValue")
    val isInChannelReleaseInternal get() = isInChannelReleaseInternal()
    @get:JvmName("isLocalContactSearchEnabledValue")
    val isLocalContactSearchEnabled get() = isLocalContactSearchEnabled()
    @get:JvmName("isMeetingReactionSkinToneEnabledValue")
    val isMeetingReactionSkinToneEnabled get() = isMeetingReactionSkinToneEnabled()
    @get:JvmName("isMeetingRoomInfoEnabledValue")
    val isMeetingRoomInfoEnabled get() = isMeetingRoomInfoEnabled()
    @get:JvmName("isMessagesTenReactionsEnabledValue")
    val isMessagesTenReactionsEnabled get() = isMessagesTenReactionsEnabled()
    @get:JvmName("isMobileDriveModeEnableValue")
    val isMobileDriveModeEnable get() = isMobileDriveModeEnable()
    @get:JvmName("isMobileECMFileDownloadEnabledValue")
    val isMobileECMFileDownloadEnabled get() = isMobileECMFileDownloadEnabled()
    @get:JvmName("isMobileShowDialpadForTransferEnabledValue")
    val isMobileShowDialpadForTransferEnabled get() = isMobileShowDialpadForTransferEnabled()
    @get:JvmName("isMobileSixButtonsLayoutInCallScreenEnabledValue")
    val isMobileSixButtonsLayoutInCallScreenEnabled get() = isMobileSixButtonsLayoutInCallScreenEnabled()
    @get:JvmName("isMusicModeConfigEnabledValue")
    val isMusicModeConfigEnabled get() = isMusicModeConfigEnabled()
    @get:JvmName("isNewMdpScreenEnabledValue")
    val isNewMdpScreenEnabled get() = isNewMdpScreenEnabled()
    @get:JvmName("isSchedulerMeetingPasswordEnabledValue")
    val isSchedulerMeetingPasswordEnabled get() = isSchedulerMeetingPasswordEnabled()
    @get:JvmName("isSendForwardVoicemailEnabledValue")
    val isSendForwardVoicemailEnabled get() = isSendForwardVoicemailEnabled()
    @get:JvmName("isShareAutoDetectOptionEnabledValue")
    val isShareAutoDetectOptionEnabled get() = isShareAutoDetectOptionEnabled()
    @get:JvmName("isSpaceGroupEnabledValue")
    val isSpaceGroupEnabled get() = isSpaceGroupEnabled()
    @get:JvmName("isSwipeFilesFromMessagesEnabledValue")
    val isSwipeFilesFromMessagesEnabled get() = isSwipeFilesFromMessagesEnabled()
    @get:JvmName("isWebexCalendarEnabledValue")
    val isWebexCalendarEnabled get() = isWebexCalendarEnabled()
    @get:JvmName("isWhiteboardWebViewRenderEnabledValue")
    val isWhiteboardWebViewRenderEnabled get() = isWhiteboardWebViewRenderEnabled()
    @get:JvmName("getMainSettingItemsValue")
    val mainSettingItems get() = getMainSettingItems()
    @get:JvmName("getMessageSettingsPreferencesValue")
    val messageSettingsPreferences get() = getMessageSettingsPreferences()
    @get:JvmName("getMobileNPSReviewPromptThresholdValue")
    val mobileNPSReviewPromptThreshold get() = getMobileNPSReviewPromptThreshold()
    @get:JvmName("getNotificationMessagingSettingsValue")
    val notificationMessagingSettings get() = getNotificationMessagingSettings()
    @get:JvmName("getNotificationSettingsValue")
    val notificationSettings get() = getNotificationSettings()
    @get:JvmName("getOfferFeedbackViaEmailValue")
    val offerFeedbackViaEmail get() = getOfferFeedbackViaEmail()
    @get:JvmName("getOfferFeedbackViaTeamsSpaceValue")
    val offerFeedbackViaTeamsSpace get() = getOfferFeedbackViaTeamsSpace()
    @get:JvmName("getOfferShareYourStatusPreferenceValue")
    val offerShareYourStatusPreference get() = getOfferShareYourStatusPreference()
    @get:JvmName("getPresencePrivacySettingsValue")
    val presencePrivacySettings get() = getPresencePrivacySettings()
    @get:JvmName("getReactionActiveSkinToneValue")
    val reactionActiveSkinTone get() = getReactionActiveSkinTone()
    @get:JvmName("getReceivingNoiseRemovalOptionsValue")
    val receivingNoiseRemovalOptions get() = getReceivingNoiseRemovalOptions()
    @get:JvmName("getSettingItemsValue")
    val settingItems get() = getSettingItems()
    @get:JvmName("getSkinToneSectionValue")
    val skinToneSection get() = getSkinToneSection()
    @get:JvmName("getSpeechEnhancementOptionsValue")
    val speechEnhancementOptions get() = getSpeechEnhancementOptions()
    @get:JvmName("getThemeOptionsValue")
    val themeOptions get() = getThemeOptions()
    @get:JvmName("getUltraSoundPairingOptionsValue")
    val ultraSoundPairingOptions get() = getUltraSoundPairingOptions()
    /**
     * Both accessors need explicit JVM names because getUsersChannel and setUsersChannel already
     * exist as functions with the same JVM signatures. The property just routes to them, so writes
     * through it are also logged.
     */
    @get:JvmName("getUsersChannelValue")
    @set:JvmName("setUsersChannelValue")
    var usersChannel
        get() = getUsersChannel()
        set(value) = setUsersChannel(value)
    @get:JvmName("getVoiceClipSettingsPreferencesValue")
    val voiceClipSettingsPreferences get() = getVoiceClipSettingsPreferences()
    /**
     * Each ...Fun function reads or writes the property with the same stem, so the side effects
     * match. For example, setNewLayoutAnalysis also writes MEDIA_DEBUG_INFO_ENABLED, and
     * setNpsRatingValue logs through setFeatureToggle.
     */
    @JvmName("getNpsRatingValueFun")
    fun getNpsRatingValue() = npsRatingValue
    @JvmName("getSavedMeetingPhoneNumbersFun")
    fun getSavedMeetingPhoneNumbers() = savedMeetingPhoneNumbers
    /**
     * Returns the lazily cached value, so it stays fixed after the first read, like the property
     * it wraps.
     */
    @JvmName("isLazyLoadBrickletsEnabledFun")
    fun isLazyLoadBrickletsEnabled() = isLazyLoadBrickletsEnabled
    @JvmName("isNewCallParticipantEnabledFun")
    fun isNewCallParticipantEnabled() = isNewCallParticipantEnabled
    @JvmName("isNewLayoutAnalysisFun")
    fun isNewLayoutAnalysis() = isNewLayoutAnalysis
    @JvmName("isPerformanceStatisticsEnabledFun")
    fun isPerformanceStatisticsEnabled() = isPerformanceStatisticsEnabled
    @JvmName("isPersonalUserPresenceEnabledFun")
    fun isPersonalUserPresenceEnabled() = isPersonalUserPresenceEnabled
    @JvmName("isSpaceAndTeamCreationLockedFun")
    fun isSpaceAndTeamCreationLocked() = isSpaceAndTeamCreationLocked
    /**
     * Once a value is stored, the androidAppRatingTimeStamp getter returns it instead of computing
     * a default from the current time.
     */
    @JvmName("setAndroidAppRatingTimeStampFun")
    fun setAndroidAppRatingTimeStamp(value: String) {
        androidAppRatingTimeStamp = value
    }
    @JvmName("setIncomingCallNotificationDisabledFun")
    fun setIncomingCallNotificationDisabled(value: Boolean) {
        incomingCallNotificationDisabled = value
    }
    @JvmName("setNFCSettingEnabledFun")
    fun setNFCSettingEnabled(value: Boolean) {
        isNFCSettingEnabled = value
    }
    @JvmName("setNewCallParticipantEnabledFun")
    fun setNewCallParticipantEnabled(value: Boolean) {
        isNewCallParticipantEnabled = value
    }
    @JvmName("setNewLayoutAnalysisFun")
    fun setNewLayoutAnalysis(value: Boolean) {
        isNewLayoutAnalysis = value
    }
    @JvmName("setNpsRatingValueFun")
    fun setNpsRatingValue(value: String) {
        npsRatingValue = value
    }
    @JvmName("setPerformanceStatisticsEnabledFun")
    fun setPerformanceStatisticsEnabled(value: Boolean) {
        isPerformanceStatisticsEnabled = value
    }
    @JvmName("setPersonalUserPresenceEnabledFun")
    fun setPersonalUserPresenceEnabled(value: Boolean) {
        isPersonalUserPresenceEnabled = value
    }
    @JvmName("setUseInternalPhoneNumberFun")
    fun setUseInternalPhoneNumber(value: Boolean) {
        useInternalPhoneNumber = value
    }

    /**
     * Runs when the garbage collector finalizes this object, not at any defined lifecycle point.
     * It unregisters from both shared models, in the reverse of init's registration order.
     */
    protected fun finalize() {
        scfMobileSettingsVM.unregisterAndDestructor()
        scfSettingsViewModel.unregisterAndDestructor()
    }

    /**
     * Only DeskHelp and Community are handled; for each, the URL and a true success flag are
     * posted. Other UrlType values are logged and otherwise ignored.
     */
    override fun onUrlRequestedSuccess(type: UrlType, url: String) {
        TeamsLogger.debug("Settings", "onUrlRequestedSuccess() called with: type = $type, url = $url")
        when (type) {
            UrlType.DeskHelp -> {
                deskSupportUrl.postValue(url)
                isRequestDeskUrlSuccessful.postValue(true)
            }
            UrlType.Community -> {
                joinWebexCommunityUrl.postValue(url)
                isJoinWebexCommunityUrlSuccessful.postValue(true)
            }
            else -> {
            }
        }
    }

    /**
     * Only the flag is posted false. The URL LiveData keeps whatever value it had, so observers
     * should check the flag before using the URL.
     */
    override fun onUrlRequestedFailed(type: UrlType) {
        TeamsLogger.debug("Settings", "onUrlRequestedFailed() called with: type = $type")
        when (type) {
            UrlType.DeskHelp -> {
                isRequestDeskUrlSuccessful.postValue(false)
            }
            UrlType.Community -> {
                isJoinWebexCommunityUrlSuccessful.postValue(false)
            }
            else -> {
            }
        }
    }

    override fun onNotificationPreferencesChanged(settings: NotificationPreferences) {
        notificationPreferences.postValue(settings)
    }

    override fun onSpaceNotificationPreferencesChanged(settings: SpaceNotifications) {
        defaultSpaceNotificationPreferences.postValue(settings)
    }

    override fun onCustomSpaceNotificationPreferencesChanged(settings: SpaceNotifications) {
        customSpaceNotificationPreferences.postValue(settings)
    }

    override fun onCallingNotificationPreferencesChanged() {
        callingNotificationPreferences.postValue(true)
    }

    /**
     * The list argument is not forwarded. Observers get only a true signal and re-read what they
     * need.
     */
    override fun onSitePreferenceChanged(settings: List<SettingItem>) {
        sitePreferencesChangedData.postValue(true)
    }

    override fun onHuntGroupStateChanged(logState: String) {
        huntGroupStateData.postValue(logState)
    }

    override fun onSettingsListUpdated(settings: List<SettingItem>) {
        settingsListData.postValue(settings)
    }

    override fun onVoicePushCapabilityChanged() {
        voicePushCapabilityData.postValue(true)
    }

    override fun onShareStatusPreferenceChanged() {
        shareStatusPreferenceChangedData.postValue(true)
    }

    override fun onJoinOptionSectionsUpdated(sections: List<MeetingPreferenceSection>) {
        meetingJoinOptionSections.postValue(sections)
    }

    /**
     * On failure nothing is posted and nothing is logged, so observers keep the previous list and
     * link.
     */
    override fun onGetSavedPhoneNumbersResult(success: Boolean, meetingPhoneNumbers: List<MeetingPhoneNumber>, audioWebLink: String) {
        if (success) {
            TeamsLogger.debug("Settings", "Get saved phone number list, size = ${meetingPhoneNumbers.size}")
            savedMeetingPhoneNumbers.postValue(meetingPhoneNumbers)
            savedMeetingPhoneNumbersWebLink.postValue(audioWebLink)
        }
    }

    override fun onDevicePreferenceInfoChanged(info: DevicePreferenceInfo) {
        devicePreferenceInfoData.postValue(info)
    }

    override fun onUltrasoundStatusChanged(enable: Boolean) {
        ultrasoundStatusEvent.postValue(enable)
    }

    /**
     * A synchronous load from the shared model. It also clears the loading flag, so calling it
     * while a save is pending ends the loading state before the sync callback arrives.
     */
    fun initSiteUrlOptions() {
        _siteUrlOptions.value = getSiteUrlOptionsVM()
        _siteUrlOptionsLoading.value = false
    }

    open fun getSiteUrlOptionsVM(): MobileSiteUrlOptions = scfMobileSettingsVM.getSiteUrlOptions()

    /**
     * Sets loading to true before the call. The flag is cleared only by onSyncSelfContactInfo or
     * initSiteUrlOptions, not by onDefaultSiteUrlUpdateResult. Both URLs are written to the debug
     * log.
     */
    open fun saveDefaultSiteUrl(oldSiteUrl: String, newSiteUrl: String) {
        _siteUrlOptionsLoading.value = true
        TeamsLogger.debug("Settings", "oldSiteUrl: $oldSiteUrl newSiteUrl: $newSiteUrl")
        scfMobileSettingsVM.saveDefaultSiteUrl(oldSiteUrl, newSiteUrl)
    }

    /**
     * After logging, success and failure take the same path: the contact sync is always scheduled,
     * so the options are refreshed either way.
     */
    override fun onDefaultSiteUrlUpdateResult(success: Boolean, errorMessage: String) {
        if (success) {
            TeamsLogger.debug("Settings", "Success")
        } else {
            TeamsLogger.error("Settings", null, "Default site url updated failure: $errorMessage")
        }

        //force update ui settings
        TeamsLogger.warn("Settings", "Perform delayed syncSelfContactMeetingInfo")
        // A Handler on the main looper delays the sync by 3000 ms. The posted lambda holds a
        // reference to this object until it runs, and nothing here cancels it.
        Handler(Looper.getMainLooper()).postDelayed({
            scfMobileSettingsVM.syncSelfContactMeetingInfo()
        }, 3000L)
    }

    fun isMNOCallWidgetEnabled(): Boolean =
        scfMobileSettingsVM.isMNOCallWidgetEnabled()

    /**
     * Refreshes the options and clears loading whether the sync succeeded or failed, ending the
     * chain that saveDefaultSiteUrl began. Both values are written straight to Compose state, not
     * posted.
     */
    override fun onSyncSelfContactInfo(isSuccess: Boolean) {
        if (isSuccess) {
            TeamsLogger.debug("Settings", "Success")
        } else {
            TeamsLogger.error("Settings", null, "onSyncSelfContactInfo failure")
        }

        _siteUrlOptions.value = getSiteUrlOptionsVM()
        _siteUrlOptionsLoading.value = false
    }

    /**
     * Twelve themes are listed. When hasAndroid10() is true, SystemDefault is inserted at index 0,
     * giving thirteen with it first. Toggle names are handed over as keys for the shared model to
     * read; some are constants shared with getters here (cobranding, view self profile) and the
     * rest are inline strings.
     */
    private fun getMobileSettingsConfig(): MobileSettingsConfig {
        val mobileSettingsConfig = MobileSettingsConfig()
        val supportedThemes = mutableListOf(
            MobileThemeTypes.Dark,
            MobileThemeTypes.Light,
            MobileThemeTypes.JadeDark,
            MobileThemeTypes.LavenderDark,
            MobileThemeTypes.BronzeDark,
            MobileThemeTypes.JadeLight,
            MobileThemeTypes.LavenderLight,
            MobileThemeTypes.BronzeLight,
            MobileThemeTypes.IndigoDark,
            MobileThemeTypes.RoseDark,
            MobileThemeTypes.IndigoLight,
            MobileThemeTypes.RoseLight
        )

        // add(0, ...) shifts the other themes down by one, so SystemDefault is always the first
        // option when present.
        if (hasAndroid10()) {
            supportedThemes.add(0, MobileThemeTypes.SystemDefault)
        }
        mobileSettingsConfig.supportedThemes = supportedThemes
        mobileSettingsConfig.showLinkPreviewToggleName = "android-link-preview-with-policy"
        mobileSettingsConfig.cobrandingToggleName = ANDROID_COBRANDING_ENABLED
        mobileSettingsConfig.showDeveloperOptionsToggleName = "android-developer-options-enabled"
        mobileSettingsConfig.showHeathCheckerToggleName = "android-health-checker-enabled"
        mobileSettingsConfig.viewSelfProfileToggleName = ANDROID_VIEW_SELF_PROFILE_ENABLED
        mobileSettingsConfig.silenceCallNotificationToggleName = "mobile-silence-call-notification-enabled"
        // Fixed capability flags for this platform. Only supportsBiometricAuthentication is
        // computed from the device, once, when the config is built.
        mobileSettingsConfig.canToggleOpenWebLinks = true
        mobileSettingsConfig.canShowMessagePreviews = false
        mobileSettingsConfig.supportsDeveloperOptions = true
        mobileSettingsConfig.usesGroupedUI = false
        mobileSettingsConfig.canAnswerCallLockScreen = false
        mobileSettingsConfig.supportsFullScreenCallAlerts = false
        mobileSettingsConfig.supportsBackgroundImageDownloads = false
        mobileSettingsConfig.supportsVoiceClipSettings = true
        mobileSettingsConfig.supportsOpenNotificationAndroid = true
        mobileSettingsConfig.supportsAudioDefault = true
        mobileSettingsConfig.supportsBiometricAuthentication = applicationContext.supportsBiometricAuthentication()
        mobileSettingsConfig.supportsMeetingNotifications = true
        mobileSettingsConfig.supportsMusicModeOption = false
        mobileSettingsConfig.supportsSiriShortcuts = false

        return mobileSettingsConfig
    }

    open fun isMobileMeetingUseInternalPhoneNumberUIEnabled(): Boolean = scfMobileSettingsVM.isMobileMeetingUseInternalPhoneNumberUIEnabled()
    open fun isPaginationSelected(): Boolean = scfMobileSettingsVM.shouldUseMultistreamPage()
    fun setMultistreamPageMode(isPagination: Boolean) {
        scfMobileSettingsVM.setMultistreamPageMode(isPagination)
    }
    /**
     * Uses the same shared call as isSilenceCallNotificationEnabled further up.
     */
    fun isMobileCallInfoNotificationSilenced(): Boolean = scfMobileSettingsVM.isSilenceCallNotificationEnabled()
    /**
     * Always false in this class. It is open, so a subclass can return something else.
     */
    open fun isUseInternalPhoneNumberEnabled(): Boolean = false

    /**
     * A plain mutable holder of five capability flags, all false by default. As a data class it
     * gets equals, hashCode and copy over these fields.
     */
    data class ProductCapability(
        var isFullService: Boolean = false,
        var isMeetingOnlyMode: Boolean = false,
        var hasMobileScheduleCapability: Boolean = false,
        var callingAndMeetingOnly: Boolean = false,
        var messagingAndMeetingOnly: Boolean = false,
    )

    /**
     * Result type of getCustomNotificationSettings, with one value for each branch there.
     */
    enum class SpaceNotificationSetting {
        ALL_MESSAGES,
        MENTIONS_ONLY,
        NOTIFICATIONS_OFF
    }

}
