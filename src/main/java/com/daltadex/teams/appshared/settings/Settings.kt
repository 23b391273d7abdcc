/*
 * Declares the app-wide settings contract: setup and reset methods plus read-write properties for
 * permission state, media, notifications, proximity, lazy loading and diagnostic switches. Callers
 * work only through this interface, so the storage behind each property is left to the
 * implementation. Most values are plain Booleans, Strings and Longs, and some Longs are turned
 * into enums elsewhere in this package.
 */
package com.daltadex.teams.appshared.settings

import android.content.Context

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

interface Settings {

    /**
     * emitTrigger defaults to true, so callers that leave it out get the triggering behaviour;
     * what it triggers is left to the implementation.
     */
    fun init(context: Context, coroutineScope: CoroutineScope, emitTrigger: Boolean = true)

    /**
     * Takes only a Context and, unlike init, no CoroutineScope, so it receives no scope of its own
     * to run work in.
     */
    fun reInitSettingsStore(context: Context)

    /**
     * The caller picks the CoroutineDispatcher, so where the reset work runs is under the caller's
     * control rather than fixed here.
     */
    fun resetSharedPreferenceToDefault(context: Context, dispatcher: CoroutineDispatcher)

    // App states for managing app features and permissions.
    var isNewLayoutAnalysis: Boolean
    var hasPermanentlyDeniedContactsPermission: Boolean
    var hasRequestPermissionForCamera: Boolean
    var hasRequestPermissionForAudio: Boolean
    var hasRequestPermissionForPstn: Boolean
    var isContactPermissionTipNotShowed: Boolean
    /**
     * Nullable, unlike every other String property here, so readers must handle a missing value.
     */
    var contactExpandedInfo: String?
    var isFedRAMPEmployee: Boolean
    var isContactsIntegrationEnabled: Boolean
    var hasPermanentlyDeniedCalendarPermissions: Boolean
    var isIntegrationEnv: Boolean
    var macAddressForEcc: String
    var networkStatsWorkManagerId: String
    var isHideNoVideoParticipant: Boolean
    var is24HourClock: Boolean
    var isNFCEnabled: Boolean
    var isSW720PPreferred: Boolean
    var syncWorkManagerId: String
    var isWeekView: Boolean

    // Language & Locale
    var localeName: String

    // Theme
    var appThemeName: String

    // Camera and Audio
    var lastUsedCamera: Long
    var lastCameraMode: Long
    var isDigitalKeypad: Boolean
    var isDndOn: Boolean
    var lastDialOutNumber: String
    var inAppUpdate: Boolean

    var contactId: String
    var teamsTimeZone: String
    var userImageCompressionPreference: Long
    var userEmail: String

    // Proximity
    var isProximityEnabled: Boolean
    var isProximityAutoConnect: Boolean
    var hasMDMLockScreenEnforcementCheck: Boolean
    var numSecurityEnforcementChecks: Long
    var lastSecurityCheck: Long

    // Call Layout
    var callVideoLayoutType: Long

    // DeviceId
    var deviceId: String

    var meetingsNotificationTelemetry: Boolean
    var androidNotificationsDeviceSettings: Boolean
    var showDeviceImprovedFTE: Boolean

    // Notifications
    var meetingRemindersAllowed: Boolean
    /**
     * A Set of ids, so the same id added twice is kept once; the type is a read-only Set, so a
     * change means assigning a new set.
     */
    var ignoredMeetingNotificationIds: Set<String>
    var showEmbeddedAppFTE: Boolean

    var hasCallingLicense : Boolean

    //TTI e2e performance metric
    var ttisessionMetric: Boolean

    var isMicrophonePermissionTipShown: Boolean

    //WorkManager
    var enableWorkManager: Boolean

    // Native Camera
    var nativeCamera: Boolean

    //Speech Enhancement Setting
    var isSpeechEnhanceMentEnabledByUser :Boolean

    var isAnswerCallFromSpeaker: Boolean
    var isStartVoicemailFromPhone: Boolean

    var enableAssertToasts: Boolean

    var widgetPortal: String
    var widgetQueues: Boolean
    var widgetForward: Boolean
    var useReturnKeyAsEnter: Boolean
    var biometricAuthentication: Boolean

    // Media Settings:
    var shouldAskCompression: Long
    /**
     * Like shouldAskCompression, kept as a Long rather than an enum;
     * CompressionLevel.getCompressionLevel and SendReducedFileSizeOptions.getShouldAskCompression
     * turn such numbers into constants, giving UNSPECIFIED and ASK for unknown ones.
     */
    var compressionLevel: Long
    var showPerformanceStatistics: Boolean
    var enableTraceLogging: Boolean
    var shouldDetectMemLeaks: Boolean
    var toastUniqueAssertsOnly: Boolean

    var showLinkPreview: Boolean
    var isSendCompressedImagesEnabled: Boolean

    var isShowSpaceListFavoritesEnabled: Boolean
    var experimentalThreadPool: Boolean
    var autoDownloadImagePreference: Boolean

    var autoRegisterFcmToken: Boolean
    var fcmTokenRegistered: Boolean
    var currentAppVersion: String
    var lastAppVersion: String
    fun flagStateForStartOver()
    var logTaskStats: Boolean
    var isUCForegroundServiceEnabled: Boolean
    var lastOSDeprecationDialogShowed: Long
    var appEnvConfigType: String

    // LazyLoading Settings
    var isLazyLoadingOverrideEnabled: Boolean
    var lazyLoadingPageSize: Long
    var lazyLoadingPageNumbers: Long

    // NPS
    var isForceNPSSurvey: Boolean

    // What's New
    var isWhatsNewSummaryPresented: Boolean

    // Widget open links in external browser
    var openLinksInExternalBrowser: Boolean

    // Client Certification Alias
    var clientCertAlias: String

    // Android notifications
    var androidNotificationsUnconditionalWakeLock: Boolean

    var showEulaDialog: Boolean
}
