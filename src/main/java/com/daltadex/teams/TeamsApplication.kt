/*
 * Drives process start-up. onCreate starts Koin, registers the activity callbacks and settings,
 * and queues blocks on DeferredActions triggers that fire later in start-up. The core framework
 * starts at most once, on the IO dispatcher, through CoreFrameworkStarter, which calls
 * initializeCoreFramework and then startOnboarding. Firing UCF_LIBRARIES_LOADED at the end of
 * initialisation releases the queued crash and feedback work. Collaborators come from Koin, either
 * lazily on first property read or by a get at the call, so none may be touched before startKoin
 * runs. The companion gives static access to the instance and to LiveData flags for core
 * initialisation and library load failure.
 */
package com.daltadex.teams

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingState
import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.scf.commonhead.models.WebexAuthResponse
import com.daltadex.scf.commonhead.viewmodels.ILocalCalendarAdapterHelper
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.scf.network.NetworkReachability
import com.daltadex.scf.network.NetworkType
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.appshared.ApplicationActivityLifecycleCallbacks
import com.daltadex.teams.appshared.notifications.MeetingNotificationActionUtility
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telecom.WebexTelecomManager
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.getAppLabel
import com.daltadex.teams.appshared.utils.getOsLanguage
import com.daltadex.teams.appshared.utils.getOsVersion
import com.daltadex.teams.appshared.utils.getVersionFromPackage
import com.daltadex.teams.auto.androidAutoModule
import com.daltadex.teams.di.appModule
import com.daltadex.teams.di.appStartModule
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.notifications.PushNotificationManager
import com.daltadex.teams.onboarding.DeviceAuthorizationCallback
import com.daltadex.teams.periodic.DailySync
import com.daltadex.teams.periodic.NetworkStatsCollector
import com.daltadex.teams.ringtone.RingerManager
import com.daltadex.teams.ringtone.ToneManager
import com.daltadex.teams.screenproximity.InCallActivityLifecycleCallback
import com.daltadex.teams.security.EnvConfig
import com.daltadex.teams.telemetry.LoginTelemetryUtils
import com.daltadex.teams.ui.calls.UCConnectionManager
import com.daltadex.teams.ui.localcalendars.LocalCalendarMonitor
import com.daltadex.teams.ui.oauthhelperotp.OAuthHelperOTPCallback
import com.daltadex.teams.ui.datacleanup.FileCleanUp
import com.daltadex.teams.ui.onboarding.OnboardingCallback
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.ui.settings.FeedbackViewModel
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.ThemeOptions
import com.daltadex.teams.ui.settings.developeroptions.sparkasserts.SparkAssertRepository
import com.daltadex.teams.ui.settings.developeroptions.sparkasserts.ToastCollector
import com.daltadex.teams.util.AppInfoUtils
import com.daltadex.teams.util.AppUpdateState
import com.daltadex.teams.util.CrashUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.linkedin.android.litr.MediaTransformer
import com.microsoft.intune.mam.client.app.MAMApplication
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The schedule version written after periodic work is enqueued. A stored value below this one
 * makes schedulePeriodicWork replace the existing jobs, so raising the constant reschedules
 * DailySync and NetworkStatsCollector once.
 */
const val CURRENT_SYNC_SCHEDULE_VERSION = 2L

/**
 * Adapts a lambda to a LiveData Observer. Equality and hash go by the wrapped function, so two
 * wrappers of the same function count as the same observer; FunctionAdapter is the interface
 * Kotlin uses for that comparison in SAM conversions.
 */
private class TeamsApplicationObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode() = getFunctionDelegate().hashCode()
}

/**
 * The application: starts Koin and the start-up helpers in onCreate, and the core framework when
 * startCoreFramework is first called. It is also the app-wide coroutine scope.
 */
class TeamsApplication : MAMApplication(), CoroutineScope, Configuration.Provider {

    /**
     * SupervisorJob keeps one failed child from cancelling the other launches. Launches that name
     * no dispatcher run on the main thread.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    /** WorkManager starts on first use with the default set-up (the periodic DailySync and NetworkStatsCollector). */
    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    /**
     * These are resolved from Koin on first read through the injector objects, so none of them may
     * be read before startKoin in onCreate.
     */
    val settings: Settings by lazy(SettingsInject(this, null, null))
    val perUserSettings: PerUserSettings by lazy(PerUserSettingsInject(this, null, null))
    internal val networkConnection: NetworkConnection by lazy(NetworkConnectionInject(this, null, null))
    val networkReachability: NetworkReachability by lazy(NetworkReachabilityInject(this, null, null))
    private val localCalendarMonitor: LocalCalendarMonitor by lazy(LocalCalendarMonitorInject(this, null, null))
    val transformer: MediaTransformer by lazy(MediaTransformerInject(this, null, null))
    private val deviceAuthorizationCallback: DeviceAuthorizationCallback by lazy(InjectDeviceAuthorizationCallback(this, null, null))
    private val oAuthHelperOTPCallback: OAuthHelperOTPCallback by lazy(InjectOAuthHelperOTPCallback(this, null, null))

    /**
     * Plain Koin lookups, each done once on first read. deferredActions and crashUtils are first
     * read in onCreate, and coreFramework in initializeCoreFramework.
     */
    val coreFramework: CoreFramework by lazy { get<CoreFramework>() }
    val deferredActions: DeferredActions by lazy { get<DeferredActions>() }
    val crashUtils: CrashUtils by lazy { get<CrashUtils>() }
    val onboardingCallback: OnboardingCallback by lazy { get<OnboardingCallback>() }
    val feedbackViewModel: FeedbackViewModel? by lazy { get<FeedbackViewModel>() }
    val loginTelemetryEvent = LoginTelemetryUtils.LoginTelemetryEvent

    /**
     * Set by startCoreFramework's compareAndSet and never reset, so a second start in the same
     * process is refused, even from another thread.
     */
    private val coreFrameworkStarted = AtomicBoolean(false)
    /**
     * Kept so that resetSparkAssertToastCollector can cancel the running collector before starting
     * another.
     */
    private var sparkAssertToastCollector: ToastCollector? = null

    /**
     * Changed only by onForeground and onBackground.
     */
    var isForegrounded = false
        private set
    var showBiometricPrompt = false
    var lastBeenForeground = 0L
    var showBrowserError = false
    var shouldCheckPlayStoreApi = true

    /**
     * The property accessors are renamed for the JVM so they don't clash with the explicit
     * isGuest() and setGuest() functions below.
     */
    @get:JvmName("isGuestValue")
    @set:JvmName("setGuestValue")
    var isGuest = false

    fun isGuest(): Boolean = isGuest

    fun setGuest(guest: Boolean) {
        isGuest = guest
    }

    /**
     * Stays FRESH_INSTALL until updateAppVersionState runs on SETTINGS_STORE_INITIALIZED. The
     * getter's JVM rename leaves the name getAppVersionState free for the function below.
     */
    @get:JvmName("appVersionStateValue")
    var appVersionState = AppUpdateState.FRESH_INSTALL
        private set

    fun getAppVersionState(): AppUpdateState = appVersionState

    /**
     * False until the version state is computed, because the default is FRESH_INSTALL.
     */
    val isRelaunch: Boolean
        get() = appVersionState == AppUpdateState.RELAUNCH

    val isEdge: Boolean
        get() = networkConnection.isEdge()

    fun getNetworkType(): NetworkType = networkConnection.getNetworkType()

    val isPhoneServiceConnected: Boolean
        @JvmName("isPhoneServiceConnectedValue") get() = isPhoneServiceConnected()

    /**
     * Looks up UCConnectionManager from Koin on every call; the property above forwards here.
     */
    fun isPhoneServiceConnected(): Boolean = get<UCConnectionManager>().isPhoneServiceConnected()

    /**
     * Written only through setWebexAuthResponse and cleared by resetLogin; externalAppLoginSuccess
     * below follows the same pattern.
     */
    var webexAuthResponse: WebexAuthResponse? = null
        private set

    fun setWebexAuthResponse(response: WebexAuthResponse?) {
        webexAuthResponse = response
    }

    @get:JvmName("externalAppLoginSuccessValue")
    var externalAppLoginSuccess = false
        private set

    fun setExternalAppLoginSuccess(success: Boolean) {
        externalAppLoginSuccess = success
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before anything else so the companion's accessors work for the rest of
        // start-up. As a lateinit, the instance throws if it is read before this point.
        instance = this
        // Stopped at the end of CoreFrameworkStarter.
        TTITelemetryUtils.startEventTimer("TeamsAppOnCreate")
        // Must come before every get() and every lazy property read below.
        startKoin {
            androidContext(this@TeamsApplication)
            modules(appModule + androidAutoModule + appStartModule)
        }
        // TelemetryManager forwards to this core and throws until it is set.
        TelemetryManager.setCore(get())
        // Set before registration so the callback has crashUtils from the first activity event
        // onwards.
        TeamsActivityLifecycleCallback.crashUtils = crashUtils
        registerActivityLifecycleCallbacks(TeamsActivityLifecycleCallback)
        registerActivityLifecycleCallbacks(ApplicationActivityLifecycleCallbacks)
        registerActivityLifecycleCallbacks(InCallActivityLifecycleCallback)
        CredentialStore.setApplicationContext(this)
        settings.init(this, this, true)
        // Meeting reminders are posted, and ignored meetings kept, with the settings store
        PushNotificationManager.settingsStore = settings
        MeetingNotificationActionUtility.settingsStore = settings

        // The plain main dispatcher posts this coroutine, so it runs after onCreate returns.
        launch { setCrashKeysFromDeviceProperties() }
        // Stale gallery files go once a run; the gallery waits for this first prune.
        launch(Dispatchers.IO) { get<FileCleanUp>().pruneData() }
        // The start's night mode is set before any activity is up (a later change recreates the started ones);
        // TeamsActivity applies the user's own theme. Feedback and video backgrounds need the core framework.
        launch(Dispatchers.Main.immediate) { applyThemeNightMode() }
        // Runs once the core libraries are loaded, which initializeCoreFramework signals only on
        // success. The block switches to Main itself for the feedback and background set-up.
        deferredActions.enqueue(Trigger.UCF_LIBRARIES_LOADED) {
            crashUtils.processCrashReport(this@TeamsApplication, perUserSettings, ProcessCrashReportListener(this@TeamsApplication))
            withContext(Dispatchers.Main) {
                setupFeedbackAndPerformanceStatistics()
                setupVirtualVideoBackground()
            }
        }
        // Needs the settings store, because updateAppVersionState reads and writes the stored app
        // versions. The FCM token is registered only when autoRegisterFcmToken is set.
        deferredActions.enqueue(Trigger.SETTINGS_STORE_INITIALIZED) {
            updateAppVersionState()
            if (settings.autoRegisterFcmToken) {
                get<NotificationManager>().setFirebaseRegistrationToken()
            }
        }
        // Waits for the per-user settings, which hold the schedule version.
        deferredActions.enqueue(Trigger.PER_USER_SETTINGS_INITIALIZED) { schedulePeriodicWork() }
        // Calls reach the OS telecom through the manager that collects the telecom events, and its
        // answers come back to the notifications.
        deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
            // The returned instance is not kept; the lookup only makes Koin provide it before the
            // listener starts.
            get<WebexTelecomManager>()
            get<NotificationManager>().startTelecomStateListener()
        }
    }

    /**
     * Compares the version stored by the last run with this one: none stored is a fresh install,
     * another one an upgrade, the same one a relaunch.
     */
    private fun updateAppVersionState() {
        val version = getVersionFromPackage()
        val storedVersion: String? = settings.currentAppVersion
        // For example, a stored 4.1 with package version 4.2 gives UPGRADE, while a stored 4.2
        // gives RELAUNCH.
        appVersionState = when {
            storedVersion.isNullOrEmpty() -> AppUpdateState.FRESH_INSTALL
            storedVersion != version -> AppUpdateState.UPGRADE
            else -> AppUpdateState.RELAUNCH
        }
        // Only a new or changed version is written. On an upgrade the old version moves to
        // lastAppVersion; with no stored value, lastAppVersion is left untouched. A relaunch
        // writes nothing.
        if (appVersionState != AppUpdateState.RELAUNCH) {
            storedVersion?.let { settings.lastAppVersion = it }
            settings.currentAppVersion = version
        }
        TeamsLogger.info(TAG, "App version $version, update state $appVersionState")
    }

    /**
     * Schedules the daily sync and network statistics workers; a newer schedule version replaces
     * the work already scheduled.
     */
    private fun schedulePeriodicWork() {
        val scheduledVersion = perUserSettings.getLongPref(PerUserSettings.LongPerUserPreference.SYNC_SCHEDULE_VERSION)
        // A stored version of 1 gives CANCEL_AND_REENQUEUE and replaces both jobs. Once 2 is
        // stored, later runs KEEP the existing jobs, so their daily period is not restarted.
        val policy = if (scheduledVersion < CURRENT_SYNC_SCHEDULE_VERSION) {
            ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE
        } else {
            ExistingPeriodicWorkPolicy.KEEP
        }
        val workManager = WorkManager.getInstance(this)
        // The unique names keep at most one of each job across runs.
        workManager.enqueueUniquePeriodicWork(DAILY_SYNC_WORK, policy,
            PeriodicWorkRequestBuilder<DailySync>(1, TimeUnit.DAYS).build())
        workManager.enqueueUniquePeriodicWork(NETWORK_STATS_WORK, policy,
            PeriodicWorkRequestBuilder<NetworkStatsCollector>(1, TimeUnit.DAYS).build())
        // Written after both enqueues, so the replace policy applies only once per version bump.
        perUserSettings.setLongPref(PerUserSettings.LongPerUserPreference.SYNC_SCHEDULE_VERSION, CURRENT_SYNC_SCHEDULE_VERSION)
    }

    /**
     * Only the first call starts the core framework; later calls are logged and ignored.
     */
    fun startCoreFramework(reason: String, subReason: String = "") {
        // Logged on every call, including the ignored ones.
        TeamsLogger.info(TAG, "startCoreFramework reason: $reason $subReason")
        // compareAndSet lets exactly one caller through, even when several call at once.
        if (coreFrameworkStarted.compareAndSet(false, true)) {
            // The starter runs on IO and switches to the main thread itself, only for the
            // lifecycle observer.
            launch(Dispatchers.IO) { CoreFrameworkStarter(this@TeamsApplication).invoke() }
        }
    }

    fun isCoreFrameworkStarted(): Boolean = coreFrameworkStarted.get()

    /**
     * Loads the native libraries, then initialises the core framework, registers the ringer,
     * address book and tone callbacks and fires UCF_LIBRARIES_LOADED. A library that fails to load
     * is reported through getLoadLibraryFailure and nothing else is done.
     */
    fun initializeCoreFramework() {
        // || short-circuits, so loadCoreLib, loadEccLibs and loadBwcLibs run in that order and the
        // first failure skips the rest.
        if (!coreFramework.loadCoreLib() || !coreFramework.loadEccLibs() || !coreFramework.loadBwcLibs()) {
            TeamsLogger.error(TAG, null, "Failed to load the core framework libraries")
            // postValue is used because this runs on the starter's IO thread.
            loadLibraryFailure.postValue(true)
            return
        }
        coreFramework.setBreadcrumbLogger { crashUtils.addBreadcrumb(it) }
        // The arguments are positional, so their order must match CoreFramework.init's parameters.
        coreFramework.init(
            PlatformUtilsCallbackImpl(this),
            CredentialCallbacks(),
            filesDir.absolutePath,
            AppInfoUtils.getOauthRedirectUrlForApp(),
            CredentialStore.DefaultAndroidTeamsOAuthClientId,
            CredentialStore.DefaultAndroidTeamsOAuthClientSecret,
            CredentialStore.IntegrationAndroidTeamsOAuthClientId,
            CredentialStore.IntegrationAndroidTeamsOAuthClientSecret,
            packageName,
            getVersionFromPackage(),
            getOsVersion(),
            getOsLanguage(),
            AppInfoUtils.getPlatformInfo(),
            AppInfoUtils.getUserAgent(this),
            getAppLabel(),
            AppInfoUtils.getEmmVendorId(this),
            this,
            com.daltadex.teams.appshared.utils.FileUtils.getContentDirectory(this).absolutePath,
            get<EnvConfig>().isIntegrationEnvMode(),
            OSUtils.isTabletDevice(),
            TestUtils.isInstrumentation(),
            packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE),
            this,
            deferredActions
        )
        coreFramework.registerRingerCallback(get<RingerManager>())
        coreFramework.registerLocalAddressBookSearchCallback(LocalContactSearchCallback(this, get<PermissionsHelperV2>()))
        coreFramework.registerUcmToneCallback(get<ToneManager>())
        // Fired last, so blocks waiting on UCF_LIBRARIES_LOADED run after init and after the
        // ringer, address-book and tone callbacks are registered.
        deferredActions.trigger(Trigger.UCF_LIBRARIES_LOADED)
    }

    /**
     * Creates the onboarding view model and posts its state, menu items and the signed-in user to
     * the onboarding callback and the login telemetry.
     */
    fun startOnboarding() {
        val onboardingViewModel = get<IOnboardingViewModel>()
        // The current state is posted at once, before any of the observers below are added.
        onboardingCallback.invokePostRequest(onboardingViewModel.getOnboardingState(false))
        // The sign-in callbacks are created with onboarding, before its screens ask for them.
        TeamsLogger.debug(TAG, "startOnboarding: $deviceAuthorizationCallback, $oAuthHelperOTPCallback")
        // Waits for SERVICES_INITIALIZED, like the telecom set-up in onCreate.
        deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
            localCalendarMonitor.initialize(get<ILocalCalendarAdapterHelper>())
        }
        // Launched on the main dispatcher because observeForever has to be called on the main
        // thread.
        launch {
            val userIdSetter = LoginAuthUserIdSetter(LoginTelemetryUtils.LoginAuthTelemetryEvent)
            // Observed forever and never removed, so the login user id follows every profile
            // change for the life of the process.
            get<ProfileViewModel>().getProfile().observeForever(TeamsApplicationObserver { userIdSetter(it as Profile) })
            // The per-user settings open for the user that onboarding reports signed in.
            onboardingCallback.onboardingModelLiveDataObserver.observeForever(TeamsApplicationObserver {
                val model = it as OnboardingModel
                // Only these two states open the per-user preferences; any other state leaves them
                // as they are.
                if (model.state == OnboardingState.Complete || model.state == OnboardingState.PendingStartup_CachedUser_SignIn_noUI) {
                    perUserSettings.initializePerUserPreferences(this@TeamsApplication, model.userData?.email.orEmpty())
                }
            })
        }
    }

    fun onForeground(firstTime: Boolean) {
        // firstTime is only logged.
        TeamsLogger.info(TAG, "onForeground firstTime: $firstTime")
        isForegrounded = true
    }

    fun onBackground() {
        TeamsLogger.info(TAG, "onBackground")
        isForegrounded = false
    }

    /**
     * Restarts the spark assert toasts with the current settings, or leaves them off.
     */
    fun resetSparkAssertToastCollector() {
        // Cancelling first keeps at most one collector running across repeated calls.
        sparkAssertToastCollector?.cancel()
        sparkAssertToastCollector = null
        // When asserts toasts are disabled, the collector stays null.
        if (settings.enableAssertToasts) {
            sparkAssertToastCollector = ToastCollector(get<SparkAssertRepository>()).apply {
                launch(settings.toastUniqueAssertsOnly, this@TeamsApplication, this@TeamsApplication, Dispatchers.Main)
            }
        }
    }

    fun disableCrashlytics() {
        TeamsLogger.info(TAG, "Disabling crash reporting")
        // Turns off Crashlytics collection; Firebase keeps this choice across launches until
        // collection is enabled again.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
    }

    /**
     * Leak detection is a debug-build tool and is not part of this build, so only the request is
     * logged.
     */
    fun initializeLeakCanary(allowDebuggingSetting: Boolean) {
        TeamsLogger.info(TAG, "initializeLeakCanary allowDebugging: $allowDebuggingSetting, detect leaks: ${settings.shouldDetectMemLeaks}")
    }

    /**
     * Reads a system property; null when it is unset or can't be read.
     */
    fun getAndroidDeviceProperty(name: String): String? = runCatching {
        // The hidden SystemProperties.get(String) is reached by reflection. Any throwable from the
        // lookup or the call becomes null, and takeIf turns an empty result into null as well.
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, name) as String?
    }.getOrNull()?.takeIf { it.isNotEmpty() }

    /**
     * Applies the saved theme's night mode.
     */
    fun setDefaultNightMode() {
        setDefaultNightMode(perUserSettings.getStringPref(PerUserSettings.StringPerUserPreference.APP_THEME_NAME))
    }

    fun setDefaultNightMode(themeName: String?) {
        // For example, SYSTEM_DEFAULT follows the OS and LAVENDER forces light. Any theme not
        // listed here forces dark.
        val mode = when (ThemeOptions.getThemeByName(themeName)) {
            ThemeOptions.SYSTEM_DEFAULT -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            ThemeOptions.LIGHT_MODE, ThemeOptions.JADE, ThemeOptions.LAVENDER, ThemeOptions.BRONZE,
            ThemeOptions.INDIGO, ThemeOptions.ROSE -> AppCompatDelegate.MODE_NIGHT_NO
            else -> AppCompatDelegate.MODE_NIGHT_YES
        }
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    /**
     * Darkens web content when the app shows a dark theme.
     */
    fun setWebTheme(webView: WebView) {
        // From Android 13 the platform's own settings take it; WebSettingsCompat reaches it only through the WebView APK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Darkening follows the view context's current mode. A later theme change is not
            // picked up until this is called again.
            webView.settings.isAlgorithmicDarkeningAllowed = UIUtils.isInDarkMode(webView.context)
        } else if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(webView.settings, UIUtils.isInDarkMode(webView.context))
        }
    }

    /**
     * Forgets the credentials and the external sign-in state of the current login.
     */
    fun resetLogin() {
        TeamsLogger.info(TAG, "resetLogin")
        // isGuest, the version state and the core framework flag are left as they are.
        CredentialStore.clear()
        webexAuthResponse = null
        externalAppLoginSuccess = false
        showBrowserError = false
    }

    /**
     * The identity service's logout address (next to its token address) that returns to gotoUrl.
     */
    fun getLogoutUrl(gotoUrl: String): String =
        Uri.parse(coreFramework.getAccessTokenUrl()).buildUpon()
            .path(Uri.parse(coreFramework.getAccessTokenUrl()).path?.substringBeforeLast('/') + "/logout")
            .clearQuery()
            .appendQueryParameter("goto", gotoUrl)
            .build().toString()

    companion object {
        private const val TAG = "WebexTeams"
        // These are unique work names. Renaming one leaves the job already enqueued under the old
        // name in place.
        private const val DAILY_SYNC_WORK = "DailySync"
        private const val NETWORK_STATS_WORK = "NetworkStatsCollector"

        // Set only in onCreate; the private setter keeps every write in this class.
        @JvmStatic
        lateinit var instance: TeamsApplication
            @JvmName("instanceValue") get
            private set

        // Starts false, and CoreFrameworkStarter posts true once start-up is done.
        // isCoreFrameWorkInitialized hands out this mutable object itself.
        private val coreFrameworkInitialized = MutableLiveData(false)
        // Starts false, and initializeCoreFramework posts true when a library fails to load.
        // Callers only get it as read-only LiveData.
        private val loadLibraryFailure = MutableLiveData(false)

        @JvmStatic
        fun get(): TeamsApplication = instance

        // Same as get(); both read the lateinit instance.
        @JvmStatic
        fun getInstance(): TeamsApplication = instance

        @JvmStatic
        fun applicationContext(): Context = instance.applicationContext

        // The getter is renamed for the JVM so it doesn't clash with the getCurrentActivity()
        // function below.
        val currentActivity: Activity?
            @JvmName("currentActivityValue") get() = ApplicationActivityLifecycleCallbacks.getCurrentActivity()

        @JvmStatic
        fun getCurrentActivity(): Activity? = ApplicationActivityLifecycleCallbacks.getCurrentActivity()

        @JvmStatic
        fun closeAllActivities() {
            ApplicationActivityLifecycleCallbacks.closeAllActivities()
        }

        @JvmStatic
        fun isCoreFrameWorkInitialized(): MutableLiveData<Boolean> = coreFrameworkInitialized

        @JvmStatic
        fun getLoadLibraryFailure(): LiveData<Boolean> = loadLibraryFailure
    }
}
