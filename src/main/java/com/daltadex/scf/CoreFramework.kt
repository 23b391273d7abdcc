/*
 * Bridges the app to a native core library: most public methods forward to private external
 * functions, and init hands this same object to native code as its ICoreFrameworkCallback, whose
 * on* overrides turn native events into LiveData posts, StateFlow updates, observer calls and
 * DeferredActions triggers. Startup runs in stages. coreFrameworkStarted moves
 * scfLifecycleLiveData off UNINITIALIZED, init runs initNative and opens scfInitializedCondition,
 * and onAppReady opens appReadyCondition; the assert and wait methods check these stages in that
 * order. Foreground, background and widget calls only compute a requested ScfLifecycleMode, and a
 * coroutine launched by init applies the latest distinct value to native code on
 * Dispatchers.Default. Client upgrade hints go both to weakly held observers and to a LiveData.
 */
package com.daltadex.scf

import android.content.Context
import android.os.ConditionVariable
import android.os.Looper
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.AuthorizationUserAgentType
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.NetworkEvent
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.scf.utils.SystemUtils
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.logging.TeamsLogger
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.Pair

/**
 * Every breadcrumb string this class passes to the logger starts with "UCF ", followed by the
 * callback or event name.
 */
typealias LogBreadcrumb = (String) -> Unit

private const val TAG = "KTCoreFramework"

/**
 * Open, with open members, so subclasses can override any wrapper. It implements
 * ICoreFrameworkCallback so that init can pass this object to initNative as the callback.
 */
open class CoreFramework : ICoreFrameworkCallback {

    /**
     * The companion is a SingletonHolder given a lambda that calls the no-argument constructor.
     */
    companion object : SingletonHolder<CoreFramework>({ CoreFramework() }) {
        // Disconnected is the first value of _mercuryState, so mercuryConnected returns false
        // until a Connected state is reported.
        val INITIAL_MERCURY_STATE = MercuryState.Disconnected
    }

    /**
     * All three extend IllegalStateException, so a catch for that type also catches them. Each is
     * thrown by one assert method below: not started, not initialized, not ready.
     */
    class FrameworkNotInitializedException(message: String) : IllegalStateException(message)
    class FrameworkNotReadyException(message: String) : IllegalStateException(message)
    class FrameworkNotStartedException(message: String) : IllegalStateException(message)

    /**
     * These handles start at 0, and the Kotlin code of this class never assigns them; being
     * protected, they are visible to subclasses.
     */
    protected var m_handle: Long = 0
    protected var m_commonHeadFrameworkHandle: Long = 0
    protected var m_telephonyRingerCallbackHandle: Long = 0
    protected var m_telephonyToneCallbackHandle: Long = 0
    protected var m_mediaDeviceCallbackHandle: Long = 0
    protected var m_localAdressBookSearchCallbackHandle: Long = 0

    /**
     * At most one background task observer is held. Registering replaces it, unregistering clears
     * it, and the begin and end callbacks only log while it is null.
     */
    private var backgroundTaskObserver: BackgroundTaskObserver? = null
    /**
     * init sets this before initNative runs. While it is still null, every callback that fires a
     * trigger logs an error instead.
     */
    private var deferredActions: DeferredActions? = null

    /**
     * Both conditions start closed, and this class only ever opens them: scfInitializedCondition
     * after initNative returns, appReadyCondition in onAppReady. Once a condition is open, every
     * check and wait on it returns at once.
     */
    private val appReadyCondition = ConditionVariable(false)
    private val scfInitializedCondition = ConditionVariable(false)

    /**
     * lateinit, set by init before the collector is launched; calling
     * collectScfLifecycleModeRequestFlow before init throws UninitializedPropertyAccessException.
     */
    private lateinit var parentScope: CoroutineScope

    /**
     * Optional. While it is null, the safe calls skip every breadcrumb and nothing else changes.
     */
    private var logBreadcrumb: LogBreadcrumb? = null

    open fun setBreadcrumbLogger(logger: LogBreadcrumb) {
        logBreadcrumb = logger
    }

    /**
     * Starts at NONE, and only onClientUpgradeHint changes it, to MUST or SHOULD; nothing in this
     * class resets it.
     */
    var wdmClientUpdateLifecycleState: WDMClientUpdateLifecycleState =
        WDMClientUpdateLifecycleState.WDM_CLIENT_UPGRADE_NONE
        private set

    /**
     * Observers are held through WeakReference, so registering does not keep them alive, and
     * cleared entries are pruned on the next notify. Every access to the list locks on the list
     * itself.
     */
    private val wdmClientUpdateObservers =
        mutableListOf<WeakReference<WDMClientUpdateLifecycleObserver>>()
    /**
     * Main app lifecycle stream. Callbacks update it with postValue, so each update lands on the
     * main thread later, and several posts made before that run collapse to the last one. Reading
     * value right after a post can still return the older state.
     */
    open val scfLifecycleLiveData =
        MutableLiveData<AppLifecycleState>(AppLifecycleState.UNINITIALIZED)
    private val wdmClientUpdateLiveData = MutableLiveData<WDMClientUpdateLifecycleState>()

    /**
     * Receives every native network status event, not only UserAuthenticated. Because it is
     * posted, events that arrive faster than the main thread runs leave only the last one visible.
     */
    open val lastNetworkEvent = MutableLiveData<NetworkEvent>()
    open val proxyAuthenticationLiveData = MutableLiveData<String>()

    open val openUrlInCustomTab = SingleLiveEvent<Pair<String, AuthorizationUserAgentType>>()

    // backing property
    private val _onErrorMutableLiveData = SingleLiveEvent<MessageAlert>()
    /**
     * Exposes the error stream as read-only LiveData. Only onError posts to it, and it drops null
     * alerts.
     */
    open val errorLiveData: LiveData<MessageAlert>
        get() = _onErrorMutableLiveData

    /**
     * Copied from init. While it is true, servicesReady and scfInitialized report true without
     * looking at their conditions.
     */
    private var isInstrumentation: Boolean = false

    /**
     * These two flags decide the requested mode. After any of the four mode calls, FULL is
     * requested exactly when either flag is true, and BACKGROUND when both are false.
     */
    private var isInWidgetMode: Boolean = false
    private var isInForeground: Boolean = false

    /**
     * This is the requested mode, not the applied one, and it starts at BACKGROUND. As a StateFlow
     * it ignores a set to the value it already holds, so the collector calls native code only on
     * real changes.
     */
    private val requestedMode = MutableStateFlow(ScfLifecycleMode.BACKGROUND)
    /**
     * Only onMercuryStateChanged writes it, and mercuryState exposes it read-only. Equal
     * consecutive states are not re-emitted to collectors.
     */
    private val _mercuryState = MutableStateFlow(INITIAL_MERCURY_STATE)
    open val mercuryState = _mercuryState.asStateFlow()

    /**
     * Returns the mutable instance, so callers can post to it as well as observe it.
     */
    open fun getWDMClientUpdateLiveData(): MutableLiveData<WDMClientUpdateLifecycleState> = wdmClientUpdateLiveData

    /**
     * The flags, parentScope and deferredActions are stored before initNative runs, so callbacks
     * fired during initNative already see deferredActions. The collector is launched only after
     * parentScope is set. The Boolean result comes from initNative unchanged.
     */
    open fun init(platformUtilsCallback: PlatformUtilsCallback,
             credentialUtilsCallback: CredentialUtilsCallback,
             dbPath: String, oauthRedirectUri: String,
             defaultAndroidTeamsOAuthClientId: String,
             defaultAndroidTeamsOAuthClientSecret: String,
             integrationAndroidTeamsOAuthClientId: String,
             integrationAndroidTeamsOAuthClientSecret: String,
             bundleId: String,
             appVersion: String,
             osVersion: String,
             osLanguage: String,
             platformInfo: String,
             userAgent: String,
             appName: String,
             emmVendorId: String,
             context: Context,
             downloadDirectory: String,
             isIntegrationEnv: Boolean,
             isTablet: Boolean,
             isInstrumentation: Boolean,
             isAutomotive: Boolean,
             parentScope: CoroutineScope,
             deferredActionsInstance: DeferredActions
    ): Boolean {
        TeamsLogger.info(TAG, "init")
        this.isInstrumentation = isInstrumentation
        this.parentScope = parentScope
        deferredActions = deferredActionsInstance

        // This object is passed as the ICoreFrameworkCallback; every other argument is passed
        // through as received.
        val result = initNative(
            this@CoreFramework,
            platformUtilsCallback,
            credentialUtilsCallback,
            dbPath,
            oauthRedirectUri,
            defaultAndroidTeamsOAuthClientId,
            defaultAndroidTeamsOAuthClientSecret,
            integrationAndroidTeamsOAuthClientId,
            integrationAndroidTeamsOAuthClientSecret,
            bundleId,
            appVersion,
            osVersion,
            osLanguage,
            platformInfo,
            userAgent,
            appName,
            emmVendorId,
            context,
            downloadDirectory,
            isIntegrationEnv,
            isTablet,
            isInstrumentation,
            isAutomotive
        )

        // Opened whatever result is. If initNative returned false, scfInitialized still becomes
        // true and waitUntilScfInitialized returns.
        scfInitializedCondition.open()

        // A StateFlow hands a new collector its current value first, so the mode requested so far
        // is applied to native code right away. That is BACKGROUND unless a mode call came before
        // init.
        collectScfLifecycleModeRequestFlow()

        return result
    }

    /**
     * Each call launches another collector in parentScope, and it runs until that scope is
     * cancelled; init calls this once.
     */
    fun collectScfLifecycleModeRequestFlow() {
        val flow = requestedMode.asStateFlow()
        parentScope.launch(Dispatchers.Default) {
            flow.collect {
                when (it) {
                    // Runs on Dispatchers.Default, so the native switch happens off the caller's
                    // thread and after the setter has returned. Other enum values make no native
                    // call.
                    ScfLifecycleMode.BACKGROUND -> setBackgroundModeNative()
                    ScfLifecycleMode.FULL -> setForegroundModeNative()
                    else -> {}
                }
            }
        }
    }

    /**
     * Each load method passes library names to SystemUtils.safeLoadLibrary and returns its Boolean
     * result, with no exception handling of its own.
     */
    open fun loadCoreLib(): Boolean = SystemUtils.safeLoadLibrary("androidscf")

    open fun loadEccLibs(): Boolean {
        // Loaded in list order. The first failure returns false without trying the rest, and
        // libraries already loaded stay loaded.
        for (library in listOf("GLESv2", "csflogger", "enhanced-callcontrol")) {
            if (!SystemUtils.safeLoadLibrary(library)) return false
        }

        return true
    }

    open fun loadBwcLibs(): Boolean = SystemUtils.safeLoadLibrary("bwc")

    /**
     * will set mode to full immediately if called from background
     */
    open fun setInWidgetMode() {
        // Worked sequence from BACKGROUND: setInWidgetMode requests FULL; setForegroundMode sets
        // FULL again, which the StateFlow drops; setBackgroundMode keeps FULL because widget mode
        // is on; setInNormalMode then requests BACKGROUND, and only then does
        // setBackgroundModeNative run.
        isInWidgetMode = true
        if (!isInForeground) {
            requestedMode.value = ScfLifecycleMode.FULL
        }
    }

    /**
     * will set mode to background immediately if is called from background and not in widget mode
     */
    open fun setInNormalMode() {
        isInWidgetMode = false
        if (!isInForeground) {
            // In the foreground the request stays FULL; the next setBackgroundMode then drops it
            // to BACKGROUND because widget mode is now off.
            requestedMode.value = ScfLifecycleMode.BACKGROUND
        }
    }

    /**
     * will set mode to full immediately
     */
    open fun setForegroundMode() {
        isInForeground = true
        // Sets FULL even when widget mode already requested it; the StateFlow then ignores the
        // repeat and no native call is made.
        requestedMode.value = ScfLifecycleMode.FULL
    }

    /**
     * will set mode to background immediately if not in widget mode
     */
    open fun setBackgroundMode() {
        isInForeground = false
        // With widget mode on, FULL survives leaving the foreground; only a later setInNormalMode
        // drops it.
        if (!isInWidgetMode) {
            requestedMode.value = ScfLifecycleMode.BACKGROUND
        }
    }

    open fun setBackgroundJobComplete() {
        TeamsLogger.info(TAG, "setBackgroundJobComplete")
        setBackgroundJobCompleteNative()
    }

    open fun setHasActiveCallNotification(isActive: Boolean) {
        TeamsLogger.info(TAG, "setHasActiveCallNotification, isActive: $isActive")
        setHasActiveCallNotificationNative(isActive)
    }

    open fun getPreLoginId(): String = getPreLoginIdNative()

    /**
     * getUserId and getOrgId are not open, unlike most methods here, so subclasses cannot replace
     * them.
     */
    fun getUserId(): UUID = getUserIdNative()

    fun getOrgId(): UUID = getOrgIdNative()

    /**
     * USER_SIGNING_OUT is posted before the native call. The lambda given to native code first
     * runs onUserSignOut, which posts USER_SIGNED_OUT and fires LOGOUT, and then runs the caller's
     * completion on whatever thread invokes the lambda.
     */
    open fun signOut(completion: () -> Unit) {
        scfLifecycleLiveData.postValue(AppLifecycleState.USER_SIGNING_OUT)

        signOutNative {
            onUserSignOut()
            completion()
        }
    }

    /**
     * Like this one, most methods below pass their arguments unchanged to the private external
     * function of the same name with a Native suffix, and add no checks or state of their own.
     */
    open fun startApdexForAdaptiveCard(
            name: String,
            lowerThreshold: Long,
            upperThreshold: Long,
            messageId: String) {

        startApdexForAdaptiveCardNative(
                name, lowerThreshold, upperThreshold, messageId)
    }

    open fun stopApdexForAdaptiveCard(messageId: String) {
        stopApdexForAdaptiveCardNative(messageId)
    }

    open fun setupFilePathUtils(tempDir: String, appDir: String, homeDir: String) {
        setupFilePathUtilsNative(tempDir, appDir, homeDir)
    }

    open fun ultrasonicTokenAvailable(isOnPrem: Boolean, token: String, ipAddress: String) {
        ultrasonicTokenAvailableNative(isOnPrem, token, ipAddress)
    }

    open fun addPreviewRender(callback: IVideoRender) {
        addPreviewRenderNative(callback)
    }

    open fun removePreviewRender(callback: IVideoRender) {
        removePreviewRenderNative(callback)
    }

    open fun addVideoRender(callId: String, callback: IVideoRender) {
        addVideoRenderNative(callId, callback)
    }

    open fun removeVideoRender(callId: String, callback: IVideoRender) {
        removeVideoRenderNative(callId, callback)
    }

    open fun renderWindowSizeChanged(callback: IVideoRender, width: Int, height: Int) {
        renderWindowSizeChangedNative(callback, width, height)
    }

    open fun setupShareAudioInput(callId: String) {
        setupShareAudioInputNative(callId)
    }

    open fun sendAudioData(callId: String, bufToSend: ByteBuffer, timestamp: Long) {
        sendAudioDataNative(callId, bufToSend, timestamp)
    }

    open fun setupShareFileInput(callId: String, width: Int, height: Int) {
        setupShareFileInputNative(callId, width, height)
    }

    open fun setShareFileFrameSize(callId: String, width: Int, height: Int) {
        setShareFileFrameSizeNative(callId, width, height)
    }

    open fun sendShareFileFrameData(
            callId: String,
            bufToSend: ByteBuffer,
            width: Int,
            height: Int,
            timestamp: Long
    ) {
        sendShareFileFrameDataNative(callId, bufToSend, width, height, timestamp)
    }

    open fun wakeupInBackground() {
        wakeupInBackgroundNative()
    }

    open fun isMsEcmAuthenticated(): Boolean {
        return isMsEcmAuthenticatedNative()
    }

    open fun isMsEcmOnly(): Boolean {
        return isMsEcmOnlyNative()
    }

    open fun isFileUploadPolicyEnabled(): Boolean {
        return isFileUploadPolicyEnabledNative()
    }

    open fun getClientSecurityPolicy(): String {
        return getClientSecurityPolicyNative()
    }

    open fun setFeedbackLogLocation(path: String) {
        setFeedbackLogLocationNative(path)
    }

    open fun setDefaultLogDirectory(path: String) {
        setDefaultLogDirectoryNative(path)
    }

    /**
     * The credentials are handed to native code as Strings; this class keeps no copy of them.
     */
    open fun setProxyCredentials(proxyUrl: String, username: String, password: String) {
        setProxyCredentialsNative(proxyUrl, username, password)
    }

    open fun loginWith(email: String, platformRefreshToken: String) {
        loginWithNative(email, platformRefreshToken)
    }

    open fun sparkAssert(file: String, line: Int, function: String, message: String) {
        sparkAssertNative(file, line, function, message)
    }

    open fun registerRingerCallback(callback: ITelephonyRingerCallback) {
        registerRingerCallbackNative(callback)
    }

    open fun registerUcmToneCallback(callback: ITelephonyToneCallback) {
        registerUcmToneCallbackNative(callback)
    }

    open fun setUCMToneStopReason(callId: String, toneType: ToneType, ucmToneStopReason: UcmToneStopReason) {
        setUCMToneStopReasonNative(callId, toneType, ucmToneStopReason)
    }

    open fun registerMediaDeviceCallback(callback: MediaDeviceManagerCallback) {
        registerMediaDeviceCallbackNative(callback)
    }

    open fun unregisterMediaDeviceCallback() {
        unregisterMediaDeviceCallbackNative()
    }

    open fun startMediaDeviceSession() {
        startMediaDeviceSessionNative()
    }

    open fun stopMediaDeviceSession() {
        stopMediaDeviceSessionNative()
    }

    open fun isMediaDeviceSessionActive(): Boolean {
        return isMediaDeviceSessionActiveNative()
    }

    open fun registerLocalAddressBookSearchCallback(callback: ILocalAddressBookSearchCallBack) {
        registerLocalAddressBookSearchCallbackNative(callback)
    }

    open fun isNFCFeatureEnabled(): Boolean {
        return isNFCFeatureEnabledNative()
    }

    open fun isEccCallingEnabled(): Boolean {
        return isEccCallingEnabledNative()
    }

    open fun isBroadWorksCallingEnabled(): Boolean {
        return isBroadWorksCallingEnabledNative()
    }

    open fun isBroadCloudCallingEnabled(): Boolean {
        return isBroadCloudCallingEnabledNative()
    }

    open fun isMobileMultipleCallEnabled(): Boolean {
        return isMobileMultipleCallEnabledNative()
    }

    open fun isDesktopForceUcmCertEnabled(): Boolean = isDesktopForceUcmCertEnabledNative()

    /**
     * True if any of the three native flags is true. The || stops at the first true, so later
     * flags are not queried then.
     */
    open fun isWebExCrossLaunchEnabled(): Boolean {
        return isWebExCrossLaunchEnabledNative() || isWebExCrossLaunchDevModeEnabledNative() || isDeviceMicrosoftMeetingEnabledNative()
    }

    /**
     * Reports the requested mode. The collector applies it asynchronously, so this can return true
     * before setForegroundModeNative has run.
     */
    open fun getIsForegroundMode(): Boolean {
        return requestedMode.value == ScfLifecycleMode.FULL
    }

    open fun initializeResourceLoader(context: Context, is24Hour: Boolean) {
        initializeResourceLoaderNative(context, is24Hour)
    }

    open fun processProtocolUri(uri: String) {
        processProtocolUriNative(uri)
    }

    /**
     * Wraps the one external query whose name has no Native suffix.
     */
    open fun getIsMultilineConfigured(): Boolean = isMultilineConfigured()

    /*
     * Instrumentation runs always report ready.
     */
    open fun servicesReady(): Boolean = isInstrumentation || appReadyCondition.block(-1)
    /**
     * block(-1) does not wait: a negative timeout puts the deadline in the past, so the call
     * returns at once with whether the condition is already open. servicesReady above works the
     * same way on appReadyCondition.
     */
    open fun scfInitialized() : Boolean = isInstrumentation || scfInitializedCondition.block(-1)

    /**
     * Reads the last set value, so a postValue not yet run on the main thread is not reflected
     * here.
     */
    open fun getAppLifecycleState(): AppLifecycleState? = scfLifecycleLiveData.value

    /**
     * The only call in this class that moves the state off UNINITIALIZED. Because it posts, an
     * assertCoreFrameworkStarted made right after it can still throw until the main thread has
     * applied the value.
     */
    open fun coreFrameworkStarted() {
        scfLifecycleLiveData.postValue(AppLifecycleState.INITIALIZING)
    }

    open fun assertCoreFrameworkStarted() {
        if (scfLifecycleLiveData.value == AppLifecycleState.UNINITIALIZED) {
            throw FrameworkNotStartedException("CoreFramework has not been started")
        }
    }

    /**
     * The checks run in startup order: started, then initialized, then services ready, and the
     * first missing stage decides the exception. Example: init has run but onAppReady has not
     * arrived, so FrameworkNotReadyException is thrown.
     */
    open fun assertServicesReady() {
        assertScfInitialized()
        if (!servicesReady()) {
            throw FrameworkNotReadyException("SCF is initialized but services have not yet started.")
        }
    }

    open fun assertScfInitialized() {
        assertCoreFrameworkStarted()
        if (!scfInitialized()) {
            throw FrameworkNotInitializedException("CoreFramework.init() has not been called. state: ${requestedMode.value}")
        }
    }

    /**
     * Use me to block when you need to assure that SCF was initialized under your execution path
     * When a failure is expected and you'd like to recover, check scfInitialized
     * @see scfInitialized
     */
    open fun waitUntilScfInitialized() {
        // The fast path skips the blocking call and its info logs once init has run, or in
        // instrumentation runs.
        if (scfInitialized()) {
            TeamsLogger.verbose(TAG, "SCF initialization ready, skipping wait")
            return
        }

        TeamsLogger.info(TAG, "Waiting for SCF initialization to finish")
        // block() has no timeout. It waits until init opens the condition on whichever thread
        // called this, including the main thread.
        scfInitializedCondition.block()
        TeamsLogger.info(TAG, "SCF initialized")
    }

    /**
     * Use me to block when you need to assure that services have started under your execution path
     * When a failure is expected and you'd like to recover, check servicesReady
     * @see servicesReady
     */
    open fun waitUntilServicesReady() {
        // Instrumentation runs return here, because servicesReady reports true for them.
        if (servicesReady()) {
            TeamsLogger.verbose(TAG, "Services ready, skipping wait")
            return
        }

        if (!isInstrumentation) {
            TeamsLogger.info(TAG, "Waiting for onServiceReady callback")
            // On the main thread this only logs an error; it still goes on to block.
            if (Looper.getMainLooper().isCurrentThread) {
                TeamsLogger.error(
                    TAG,
                    RuntimeException("Blocking main thread on initialization"),
                    "Strictmode Warning"
                )
            }
            // The timeout is 30 × 1000 ms = 30000 ms. block returns true as soon as onAppReady
            // opens the condition and false when the time runs out, which is turned into a
            // TimeoutException.
            val servicesReady = appReadyCondition.block(DateUtils.SECOND_IN_MILLIS * 30)
            if (!servicesReady) {
                throw TimeoutException("Timed out waiting for initialization")
            }
            TeamsLogger.info(TAG, "onServiceReady received")
        } else {
            TeamsLogger.error(
                TAG,
                IllegalStateException("Services are not ready"),
                "VM creation skipped for instrumentation test"
            )
        }
    }

    /**
     * There is no duplicate check. Registering the same observer twice adds two entries, and it is
     * then notified twice per hint; unregister removes every matching entry.
     */
    open fun registerForWDMClientUpdates(observer: WDMClientUpdateLifecycleObserver) {
        synchronized(wdmClientUpdateObservers) {
            wdmClientUpdateObservers.add(WeakReference(observer))
        }
    }

    open fun unregisterForWDMClientUpdates(observerClientUpdate: WDMClientUpdateLifecycleObserver) {
        synchronized(wdmClientUpdateObservers) {
            // Entries whose referent has been collected compare as null, not as the observer, so
            // they stay until the next notify prunes them.
            wdmClientUpdateObservers.removeAll { it.get() == observerClientUpdate }
        }
    }

    /**
     * Prunes cleared references, then calls func on each live observer in registration order, all
     * while holding the list's lock and on the calling thread.
     */
    fun notifyObserversWDM(func: (WDMClientUpdateLifecycleObserver) -> Unit) {
        synchronized(wdmClientUpdateObservers) {
            wdmClientUpdateObservers.removeAll { it.get() == null }

            wdmClientUpdateObservers.forEach {
                // get() can still return null if collection happens after the pruning step, so
                // ?.let skips that entry.
                it.get()?.let(func)
            }
        }
    }

    /**
     * onMercuryStateChanged assigns the StateFlow value directly, so this reflects the last
     * reported state as soon as that call returns.
     */
    open fun mercuryConnected(): Boolean = mercuryState.value == MercuryState.Connected


    open fun networkEventHappened(networkEvent: NetworkEvent) {
        TeamsLogger.info(TAG, "networkEventHappened, $networkEvent")
        networkEventHappenedNative(networkEvent)
    }

    open fun isLoggedIn(): Boolean {
        return isLoggedInNative()
    }

    open fun getAndroidTeamsOAuthClientId() : String {
        return getAndroidTeamsOAuthClientIdNative()
    }

    open fun getAndroidTeamsOAuthClientSecret() : String {
        return getAndroidTeamsOAuthClientSecretNative()
    }

    open fun getInstallationId(): String {
        return getInstallationIdNative()
    }

    open fun enableSW720P(enable: Boolean) {
        enableSW720PNative(enable)
    }

    open fun setMediaEngineIp(ipv4: String, ipv6: String) {
        setMediaEngineIpNative(ipv4, ipv6)
    }

    open fun setContactHeaderIp(ipv4: String, ipv6: String) {
        setContactHeaderIpNative(ipv4, ipv6)
    }

    open fun isChromeIpReflectEnabled() : Boolean {
        return isChromeIpReflectEnabledNative()
    }

    open fun getAccessTokenUrl() : String {
        return getAccessTokenUrlNative()
    }

    open fun getRevokeTokenUrl() : String {
        return getRevokeTokenUrlNative()
    }

    open fun getMetricsUrl(): String {
        return getMetricsUrlNative()
    }

    open fun registerForSparkAssert(callback: ISparkAssertCallback) {
        registerForSparkAssertNative(callback)
    }

    open fun unregisterForSparkAssert() {
        unregisterForSparkAssertNative()
    }

    open fun enableTraceLevelLog(enable: Boolean) {
        enableTraceLevelLogNative(enable)
    }

    open fun suspend() {
        suspendNative()
    }

    open fun isWorkManagerEnabled(): Boolean {
        return isWorkManagerEnabledNative()
    }

    open fun vacuumDb() {
        vacuumDbNative()
    }

    open fun setMainThread() {
        // Registers the main thread with the native side from a coroutine on the main dispatcher
        CoroutineScope(Job() + Dispatchers.Main).launch {
            // Dispatchers.Main queues the block, so even when called on the main thread,
            // setMainThreadNative runs after this method returns. The new scope's Job is not kept,
            // so this launch cannot be cancelled from here.
            setMainThreadNative()
        }
    }

    open fun setRestrictedNetwork(restricted: Boolean) {
        setRestrictedNetworkNative(restricted)
    }

    /**
     * applicationId is the only nullable parameter, and it is passed to native code as received.
     */
    open fun initAndroidJsSdkBridge(applicationId: String?,
                               callId: String,
                               conversationId: String,
                               extensionPoint: String,
                               internalApi: Boolean): String {
        return initAndroidJsSdkBridgeNative(applicationId, callId, conversationId,
            extensionPoint, internalApi)
    }

    open fun initAndroidJsSdkBridgeWhiteboard(): String {
        return initAndroidJsSdkBridgeWhiteboardNative()
    }

    open fun deregisterJsSdkBridge(objectKey: String) {
        deregisterJsSdkBridgeNative(objectKey)
    }

    open fun registerJsMethods(objectKey: String) {
        registerJsMethodsNative(objectKey)
    }

    open fun registerJsMethodsForWhiteboard(objectKey: String,
                                       whiteboardId: String,
                                       callId: String,
                                       conversationId: String) {
        registerJsMethodsForWhiteboardNative(objectKey, whiteboardId, callId, conversationId)
    }

    open fun setEvaluateScriptResult(objectKey: String,
                                scriptResult: String,
                                key: String) {
        setEvaluateScriptResultNative(objectKey, scriptResult, key)
    }

    open fun registerAndroidJsSdkBridgeCallback(objectKey: String, callback: IAndroidJsSdkBridgeCallback) {
        registerAndroidJsSdkBridgeCallbackNative(objectKey, callback)
    }

    open fun didReceiveScriptMessage(objectKey: String, jsMessage: String) {
        didReceiveScriptMessageNative(objectKey, jsMessage)
    }

    open fun didReceiveScriptMessageForWhiteboard(objectKey: String, jsMessage: String) {
        didReceiveScriptMessageForWhiteboardNative(objectKey, jsMessage)
    }

    open fun attemptToRevokeTokens() {
        attemptToRevokeTokensNative()
    }

    open fun setupMediaEngineCertificate() {
        setupMediaEngineCertificateNative()
    }

    open fun isGuestUser():Boolean {
        return isGuestUserNative()
    }

    open fun obtainMercuryConnection(label: String) {
        obtainMercuryConnectionNative(label)
    }

    open fun experimentalThreadPoolMode(experimentalThreadPool: Boolean, logTasks: Boolean) {
        experimentalThreadPoolModeNative(experimentalThreadPool, logTasks)
    }

    /**
     * Native code returns a MutableList; typing it as List keeps callers from changing it through
     * this return type.
     */
    open fun getStackListForMNO(): List<String> {
        return getStackListForMNONative()
    }

    open fun transformFacNumberIfNeeded(number: String, stackName: String) : String {
        return transformFacNumberIfNeededNative(number, stackName)
    }

    /**
     * The callbacks below follow one pattern: log, leave a breadcrumb when a logger is set, then
     * post a lifecycle state or fire a DeferredActions trigger.
     */
    override fun onReAuthRequired() {
        TeamsLogger.info(TAG, "onReAuthRequired")
        logBreadcrumb?.invoke("UCF onReAuthRequired")
        scfLifecycleLiveData.postValue(AppLifecycleState.REAUTH_REQUIRED)
    }

    override fun onMediaEngineInitialized() {
        TeamsLogger.info(TAG, "onMediaEngineInitialized")
        logBreadcrumb?.invoke("UCF onMediaEngineInitialized")
        // Calls the open wrapper rather than the external function, so a subclass override of
        // setupMediaEngineCertificate applies here.
        setupMediaEngineCertificate()
    }

    override fun onMediaEngineFailedToInitialize(code: Int) {
        // Only logs and leaves a breadcrumb; no lifecycle state is posted for this failure.
        TeamsLogger.error(TAG, null, "onMediaEngineFailedToInitialize, code: $code")
        logBreadcrumb?.invoke("UCF onMediaEngineFailedToInitialize, code: $code")
    }

    override fun onDataWarehouseInitialized() {
        TeamsLogger.info(TAG, "onDataWarehouseInitialized")
        logBreadcrumb?.invoke("UCF onDataWarehouseInitialized")
        scfLifecycleLiveData.postValue(AppLifecycleState.DATABASE_READY)
    }

    override fun onNetworkStatusChanged(networkEvent: NetworkEvent) {
        TeamsLogger.info(TAG, "onNetworkStatusChanged: $networkEvent")
        // Every event is posted; only UserAuthenticated also leaves a breadcrumb and fires a
        // trigger.
        lastNetworkEvent.postValue(networkEvent)

        if (networkEvent == NetworkEvent.UserAuthenticated) {
            logBreadcrumb?.invoke("UCF UserAuthenticated")
            // If init has not yet set deferredActions, an error is logged in place of the trigger.
            deferredActions?.trigger(Trigger.USER_AUTHENTICATED)
                ?: TeamsLogger.error(TAG, null, "DeferredActions instance has not been initialized")
        }
    }

    override fun onApplicationStartupCompleted() {
        TeamsLogger.info(TAG, "onApplicationStartupCompleted")
        logBreadcrumb?.invoke("UCF onApplicationStartupCompleted")
        scfLifecycleLiveData.postValue(AppLifecycleState.SCF_STARTED)
        // Fires the same SERVICES_INITIALIZED trigger as onServicesInitCompleted, so if both
        // callbacks arrive the trigger fires twice.
        deferredActions?.trigger(Trigger.SERVICES_INITIALIZED) ?: TeamsLogger.error(TAG, null, "DeferredActions instance has not been initialized")
    }

    override fun onApplicationStartupFailed() {
        TeamsLogger.info(TAG, "onApplicationStartupFailed")
        logBreadcrumb?.invoke("UCF onApplicationStartupFailed")
        scfLifecycleLiveData.postValue(AppLifecycleState.SCF_STARTUP_FAILED)
    }

    override fun onWdmProcessingCompleted() {
        TeamsLogger.info(TAG, "onWdmProcessingCompleted")
        logBreadcrumb?.invoke("UCF onWdmProcessingCompleted")
        scfLifecycleLiveData.postValue(AppLifecycleState.USER_REGISTERED)
    }

    override fun onServicesInitCompleted() {
        TeamsLogger.info(TAG, "onServicesInitCompleted")
        logBreadcrumb?.invoke("UCF onServicesInitCompleted")
        scfLifecycleLiveData.postValue(AppLifecycleState.SERVICES_INIT_COMPLETED)
        deferredActions?.trigger(Trigger.SERVICES_INITIALIZED) ?: TeamsLogger.error(TAG, null, "DeferredActions instance has not been initialized")
    }

    override fun onError(messageAlert: MessageAlert?) {
        // A null alert is dropped without logging.
        messageAlert?.let {
            _onErrorMutableLiveData.postValue(messageAlert)
        }
    }

    override fun onProxyAuthenticationRequired(proxyUrl: String) {
        TeamsLogger.info(TAG, "onProxyAuthenticationRequired()")
        logBreadcrumb?.invoke("UCF onProxyAuthenticationRequired")
        proxyAuthenticationLiveData.postValue(proxyUrl)
    }

    override fun onClientUpgradeHint(upgradeHint: ClientUpgradeHint) {
        TeamsLogger.info(TAG, "onClientUpgradeHint(${upgradeHint.name})")
        logBreadcrumb?.invoke("UCF onClientUpgradeHint")
        // Each handled hint runs three steps in order: update the field, notify weak observers
        // synchronously under their lock, then post to the LiveData. Any other hint leaves all
        // three unchanged.
        when (upgradeHint) {
            ClientUpgradeHint.MustUpgrade -> {
                wdmClientUpdateLifecycleState = WDMClientUpdateLifecycleState.WDM_CLIENT_UPGRADE_MUST
                notifyObserversWDM { it.onWDMClientUpgradeMust() }
                wdmClientUpdateLiveData.postValue(WDMClientUpdateLifecycleState.WDM_CLIENT_UPGRADE_MUST)
            }
            ClientUpgradeHint.ShouldUpgrade -> {
                wdmClientUpdateLifecycleState = WDMClientUpdateLifecycleState.WDM_CLIENT_UPGRADE_SHOULD
                notifyObserversWDM { it.onWDMClientUpgradeShould() }
                wdmClientUpdateLiveData.postValue(WDMClientUpdateLifecycleState.WDM_CLIENT_UPGRADE_SHOULD)
            }
            else -> { /** NOP */ }
        }
    }

    override fun onMercuryStateChanged(state: MercuryState) {
        TeamsLogger.info(TAG, "onMercuryStateChanged(${state.name})")
        // Assigned directly rather than posted, so mercuryConnected sees the new state as soon as
        // this returns.
        _mercuryState.value = state
    }

    override fun onAppReady() {
        TeamsLogger.info(TAG, "onAppReady")
        logBreadcrumb?.invoke("UCF onAppReady")
        // Opening the condition releases threads blocked in waitUntilServicesReady, and
        // servicesReady reports true from then on; nothing here closes it again.
        appReadyCondition.open()
        deferredActions?.trigger(Trigger.SERVICES_CREATED)
            ?: TeamsLogger.error(
                TAG,
                null,
                "DeferredActions instance has not been initialized"
            )
    }

    override fun onConfigReady(isCachedValues: Boolean) {
        TeamsLogger.info(TAG, "onConfigReady(cached: $isCachedValues)")
        logBreadcrumb?.invoke("UCF onConfigReady(cached: $isCachedValues)")
        // Cached values fire CACHED_CONFIGURATION_LOADED and fresh ones fire
        // CONFIGURATION_UPDATED; when deferredActions is null, an error is logged instead.
        deferredActions?.let {
            if (isCachedValues) {
                it.trigger(Trigger.CACHED_CONFIGURATION_LOADED)
            } else if (!isCachedValues) {
                it.trigger(Trigger.CONFIGURATION_UPDATED)
            }
        } ?: TeamsLogger.error(TAG, null, "DeferredActions instance has not been initialized")

    }

    /**
     * Replaces any observer already set, since only one is held.
     */
    fun registerBackgroundTaskObserver(observer: BackgroundTaskObserver) {
        backgroundTaskObserver = observer
    }

    fun unregisterBackgroundTaskObserver() {
        backgroundTaskObserver = null
    }

    /**
     * With no observer registered, the begin and end events are only logged.
     */
    override fun onBeginBackgroundTask() {
        TeamsLogger.info(TAG, "onBeginBackgroundTask")
        backgroundTaskObserver?.onBeginBackgroundTask()
    }

    override fun onEndBackgroundTask() {
        TeamsLogger.info(TAG, "onEndBackgroundTask")
        backgroundTaskObserver?.onEndBackgroundTask()
    }

    /**
     * Only logs and posts the state; there is no breadcrumb or trigger here.
     */
    override fun onUnauthorisedDomain() {
        TeamsLogger.info(TAG, "onUnauthorisedDomain")
        scfLifecycleLiveData.postValue(AppLifecycleState.UNAUTHORISED_DOMAIN)
    }

    /**
     * Runs only from the completion lambda passed to signOutNative, and always before the caller's
     * own completion.
     */
    private fun onUserSignOut() {
        TeamsLogger.info(TAG, "onUserSignOut")
        logBreadcrumb?.invoke("UCF onUserSignOut")
        scfLifecycleLiveData.postValue(AppLifecycleState.USER_SIGNED_OUT)
        deferredActions?.trigger(Trigger.LOGOUT) ?: TeamsLogger.error(TAG, null, "DeferredActions instance has not been initialized")
    }

    /**
     * These functions are bound through JNI. Calling one before the native library that provides
     * it is loaded throws UnsatisfiedLinkError.
     */
    private external fun initNative(
        coreFrameworkCallback: ICoreFrameworkCallback,
        platformUtilsCallback: PlatformUtilsCallback,
        credentialUtilsCallback: CredentialUtilsCallback,
        dbPath: String,
        oauthRedirectUri: String,
        defaultAndroidTeamsOAuthClientId: String,
        defaultAndroidTeamsOAuthClientSecret: String,
        integrationAndroidTeamsOAuthClientId: String,
        integrationAndroidTeamsOAuthClientSecret: String,
        bundleId: String,
        appVersion: String,
        osVersion: String,
        osLanguage: String,
        platformInfo: String,
        userAgent: String,
        appName: String,
        emmVendorId: String,
        context: Context,
        downloadDirectory: String,
        isIntegrationEnv: Boolean,
        isTablet: Boolean,
        isInstrumentation: Boolean,
        isAutomotive: Boolean
    ): Boolean

    private external fun setBackgroundJobCompleteNative()

    private external fun setHasActiveCallNotificationNative(isActive: Boolean)

    private external fun getPreLoginIdNative(): String

    private external fun getUserIdNative(): UUID

    private external fun getOrgIdNative(): UUID

    private external fun signOutNative(completion: () -> Unit)

    private external fun processProtocolUriNative(uri: String)

    private external fun startApdexForAdaptiveCardNative(
            name: String,
            lowerThreshold: Long,
            upperThreshold: Long,
            messageId: String)

    private external fun stopApdexForAdaptiveCardNative(messageId: String)

    private external fun setupFilePathUtilsNative(tempDir: String, appDir: String, homeDir: String)

    private external fun ultrasonicTokenAvailableNative(isOnPrem: Boolean, token: String, ipAddress: String)

    private external fun addPreviewRenderNative(callback: IVideoRender)

    private external fun removePreviewRenderNative(callback: IVideoRender)

    private external fun addVideoRenderNative(callId: String, callback: IVideoRender)

    private external fun removeVideoRenderNative(callId: String, callback: IVideoRender)

    private external fun renderWindowSizeChangedNative(callback: IVideoRender, width: Int, height: Int)

    private external fun setupShareAudioInputNative(callId: String)

    private external fun sendAudioDataNative(callId: String, bufToSend: ByteBuffer, timestamp: Long)

    private external fun setupShareFileInputNative(callId: String, width: Int, height: Int)

    private external fun setShareFileFrameSizeNative(callId: String, width: Int, height: Int)

    private external fun sendShareFileFrameDataNative(callId: String, bufToSend: ByteBuffer, width: Int, height: Int, timestamp: Long)

    private external fun wakeupInBackgroundNative()

    private external fun isMsEcmAuthenticatedNative(): Boolean

    private external fun isMsEcmOnlyNative(): Boolean

    private external fun isFileUploadPolicyEnabledNative(): Boolean

    private external fun getClientSecurityPolicyNative(): String

    private external fun setFeedbackLogLocationNative(path: String)

    private external fun setDefaultLogDirectoryNative(path: String)

    private external fun setProxyCredentialsNative(proxyUrl: String, username: String, password: String)

    private external fun loginWithNative(email: String, platformRefreshToken: String)

    private external fun sparkAssertNative(file: String, line: Int, function: String, message: String)

    private external fun registerRingerCallbackNative(callback: ITelephonyRingerCallback)

    private external fun registerUcmToneCallbackNative(callback: ITelephonyToneCallback)

    private external fun setUCMToneStopReasonNative(callId: String, toneType: ToneType, ucmToneStopReason: UcmToneStopReason)

    private external fun registerMediaDeviceCallbackNative(callback: MediaDeviceManagerCallback)

    private external fun unregisterMediaDeviceCallbackNative()

    private external fun startMediaDeviceSessionNative()

    private external fun stopMediaDeviceSessionNative()

    private external fun isMediaDeviceSessionActiveNative(): Boolean

    private external fun registerLocalAddressBookSearchCallbackNative(callback: ILocalAddressBookSearchCallBack)

    private external fun isNFCFeatureEnabledNative(): Boolean

    private external fun isEccCallingEnabledNative(): Boolean

    private external fun isBroadWorksCallingEnabledNative(): Boolean

    private external fun isBroadCloudCallingEnabledNative(): Boolean

    private external fun isMobileMultipleCallEnabledNative(): Boolean

    private external fun isDesktopForceUcmCertEnabledNative(): Boolean

    private external fun isWebExCrossLaunchEnabledNative(): Boolean

    private external fun isWebExCrossLaunchDevModeEnabledNative(): Boolean

    private external fun isDeviceMicrosoftMeetingEnabledNative(): Boolean

    /**
     * internal rather than private, so these are visible across the module; in this class only the
     * mode collector calls them.
     */
    internal external fun setBackgroundModeNative()

    internal external fun setForegroundModeNative()

    private external fun initializeResourceLoaderNative(context: Context, is24Hour: Boolean)

    private external fun isMultilineConfigured(): Boolean

    private external fun networkEventHappenedNative(networkEvent: NetworkEvent)

    private external fun isLoggedInNative(): Boolean

    private external fun getAndroidTeamsOAuthClientIdNative(): String

    private external fun getAndroidTeamsOAuthClientSecretNative(): String

    private external fun getInstallationIdNative(): String

    private external fun enableSW720PNative(enable: Boolean)

    private external fun setMediaEngineIpNative(ipv4: String, ipv6: String)

    private external fun setContactHeaderIpNative(ipv4: String, ipv6: String)

    private external fun isChromeIpReflectEnabledNative(): Boolean

    private external fun getAccessTokenUrlNative(): String

    private external fun getRevokeTokenUrlNative(): String

    private external fun getMetricsUrlNative(): String

    private external fun registerForSparkAssertNative(callback: ISparkAssertCallback)

    private external fun unregisterForSparkAssertNative()

    private external fun enableTraceLevelLogNative(enable: Boolean)

    private external fun suspendNative()

    private external fun isWorkManagerEnabledNative(): Boolean

    private external fun vacuumDbNative()

    private external fun setMainThreadNative()

    private external fun setRestrictedNetworkNative(restricted: Boolean)

    private external fun initAndroidJsSdkBridgeNative(applicationId: String?,
                                                      callId: String,
                                                      conversationId: String,
                                                      extensionPoint: String,
                                                      internalApi: Boolean): String

    private external fun initAndroidJsSdkBridgeWhiteboardNative(): String

    private external fun deregisterJsSdkBridgeNative(objectKey: String)

    private external fun registerJsMethodsNative(objectKey: String)

    private external fun registerJsMethodsForWhiteboardNative(objectKey: String,
                                                              whiteboardId: String,
                                                              callId: String,
                                                              conversationId: String)

    private external fun setEvaluateScriptResultNative(objectKey: String,
                                                        scriptResult: String,
                                                        key: String)

    private external fun registerAndroidJsSdkBridgeCallbackNative(objectKey: String, callback:
    IAndroidJsSdkBridgeCallback)

    private external fun didReceiveScriptMessageNative(objectKey: String, jsMessage: String)

    private external fun didReceiveScriptMessageForWhiteboardNative(objectKey: String, jsMessage:
    String)

    private external fun attemptToRevokeTokensNative()

    private external fun setupMediaEngineCertificateNative()

    private external fun isGuestUserNative(): Boolean

    private external fun obtainMercuryConnectionNative(label: String)

    private external fun experimentalThreadPoolModeNative(experimentalThreadPool: Boolean, logTasks: Boolean)

    private external fun getStackListForMNONative(): MutableList<String>

    private external fun transformFacNumberIfNeededNative(number: String, stackName: String) : String
}
