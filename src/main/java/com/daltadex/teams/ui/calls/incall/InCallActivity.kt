/*
 * Hosts the in-call screen, a navigation host whose fragments show the call list, lobby,
 * picture-in-picture view and dialogs. On creation it first checks that core services are ready,
 * otherwise it redirects to the launcher and finishes. It then registers the call id from the
 * intent with the call manager and subscribes to call-manager events, network state and fold
 * state. Leaving the screen by back press or by a user-leave hint picks between entering
 * picture-in-picture and moving the task to the back, depending on sharing, audio-only, auto-mode,
 * notification and call-me checks. The flags isInitialized, isPaused and isConfigChanged carry
 * state between lifecycle callbacks, and externalCallMode is flipped between 1 and 2 on pause,
 * resume and leave.
 */
package com.daltadex.teams.ui.calls.incall

import android.app.ActivityOptions
import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.Process
import android.util.Rational
import android.view.KeyEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import com.daltadex.scf.commonhead.models.AudioConnectionType
import com.daltadex.scf.commonhead.models.BreakoutSessionSelfState
import com.daltadex.scf.commonhead.models.BreakoutSessionState
import com.daltadex.scf.commonhead.models.NotificationActionButton
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.scf.network.NetworkType
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.browser.BrowserConfig
import com.daltadex.teams.browser.BrowserService
import com.daltadex.teams.browser.CustomTabsManager
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.calls.BreakoutSessionIndication
import com.daltadex.teams.ui.calls.OrientationListener
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutSessionDialogFragment
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutSessionNotificationListener
import com.daltadex.teams.ui.calls.incall.fold.FoldableSupportViewModel
import com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.SimultaneousInterpretationViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.foldable.FoldableSupportUtils
import com.daltadex.teams.util.DeviceUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getCallManager
import com.daltadex.teams.util.getCoreFramework
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.isCurrentDestination
import com.daltadex.teams.util.startActivitySafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Returns the real ratio unless it falls outside the bounds, in which case it returns the nearest
 * bound (the lower bound is 10 divided by 21). For example, 3000x1000 has ratio 3.0 and gives
 * 21:10, 1000x3000 has ratio 0.33 and gives 10:21, and 1080x1920 has ratio 0.5625 and is returned
 * as 1080/1920. A zero height with a positive width gives an infinite ratio and so 21:10.
 */
fun getCoercedRational(width: Int, height: Int): Rational {
    // keep the ratio between 10:21 and 21:10
    val ratio = width / height.toFloat()
    if (ratio > 2.1f) {
        return Rational(21, 10)
    } else if (ratio < 0.4761905f) {
        return Rational(10, 21)
    }
    return Rational(width, height)
}


class InCallActivity : BaseActivity(), BreakoutSessionNotificationListener {
    /**
     * When true, the next user-leave hint is consumed, which clears the flag and skips both
     * picture-in-picture and moving to back. The companion markAsLeave helpers set it.
     */
    var outByInternal = false
    /**
     * While true, every user-leave hint returns early, so leaving for the system browser does not
     * start picture-in-picture. Nothing in this class resets it.
     */
    var openUrlInSystemBrowser = false
    var keyEventListener: FragmentKeyEvent? = null
    /**
     * Becomes true only after the readiness check in onMAMCreate passes. The leave-hint logic and
     * the destroy cleanup both require it, so an instance that redirected to the launcher never
     * touches the call manager later.
     */
    private var isInitialized = false
    /**
     * Set in pause and cleared in resume. The picture-in-picture check posted from resume reads
     * it, so a pause that arrives before the posted runnable runs cancels that check.
     */
    private var isPaused = false
    /**
     * Captured in onStop from isChangingConfigurations and cleared in onStart. onMAMDestroy reads
     * it to tell recreation apart from real teardown.
     */
    private var isConfigChanged = false
    private var orientationListener: OrientationListener? = null
    private val notificationManager: NotificationManager by inject()
    private val networkConnection: NetworkConnection by inject()

    private val simultaneousInterpretationViewModel: SimultaneousInterpretationViewModel by viewModel()
    internal val foldableSupportViewModel: FoldableSupportViewModel by viewModel()
    private var browserService: BrowserService? = null

    /**
     * Enabled from construction, but it only takes effect where onMAMCreate registers it. Its
     * enabled state is later updated by onStart and by the ENABLE_BACK_CALLBACK fragment result.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                handleBackKeyEvent()
            }
        }

    /**
     * The controller is looked up on each access, and the lookup throws when the nav host cannot
     * provide one. This is why PIP-change handling and leaveCallPipFragment wrap the access in
     * runCatching.
     */
    private val navController: NavController
        get() = this.findNavController(R.id.in_call_nav_host_fragment)

    /**
     * Aspect ratio used when entering picture-in-picture: 9:16 in portrait and 16:9 otherwise.
     */
    private val pictureRational: Rational
        get() = if (UIUtils.isPortraitMode(this)) Rational(9, 16) else Rational(16, 9)

    /**
     * A fun interface, so a fragment can assign a lambda to keyEventListener. The listener only
     * observes key-downs, and the return value of onKeyDown still comes from super.
     */
    fun interface FragmentKeyEvent {
        fun onKeyDown(keyCode: Int, event: KeyEvent?)
    }

    /**
     * Guests always get the leave-meeting dialog instead. Otherwise, outside Chrome OS and
     * isDexMode, the method tries picture-in-picture unless any blocking check is true. All other
     * paths log each blocking reason and move the task to the back.
     */
    fun onCallBackPressed() {
        if ((applicationContext as TeamsApplication).isGuest()) {
            TeamsLogger.debug("Calling", "onCallBackPressed ignore PIP as app is guest")
            showLeaveMeetingAlertDialog()
            return
        }

        if (!OSUtils.isChromeOS() && !DeviceUtils.isDexMode()) {
            val callInfo = getCallManager().getCallInfo(getCallManager().getActiveCallId())
            if ((callInfo?.isSharing ?: false) ||
                getCallManager().getCallViewModel(getCallManager().getActiveCallId()).isAudioOnlyMode ||
                MercedesAutoUtils.isMercedesAuto() ||
                notificationManager.isShowingCallNotificationOnAndroid12
            ) {
                // do nothing
            } else {
                // If the system refuses or PIP is blocked by externalCallMode, the task is moved
                // to the back instead, so back always leaves the screen.
                val result = enterPictureInPictureModeCompat()
                TeamsLogger.debug("Calling", "try to enter picture in picture from back key, result = $result")
                if (!result) {
                    moveTaskToBack(true)
                    if (getCallManager().externalCallMode.value == 2) {
                        getCallManager().setExternalCallMode(1)
                    }
                }
                // This return skips the logging below, which is reached only when PIP was not
                // attempted.
                return
            }
        }

        if (OSUtils.isChromeOS()) {
            TeamsLogger.debug("Calling", "onCallBackPressed ignore PIP due to chrome OS")
        }
        if (DeviceUtils.isDexMode()) {
            TeamsLogger.debug("Calling", "onCallBackPressed ignore PIP due to dex mode")
        }
        val callInfo = getCallManager().getCallInfo(getCallManager().getActiveCallId())
        if (callInfo?.isSharing == true) {
            TeamsLogger.debug("Calling", "onCallBackPressed ignore PIP due to share")
        }
        if (getCallManager().getCallViewModel(getCallManager().getActiveCallId()).isAudioOnlyMode) {
            TeamsLogger.debug("Calling", "onCallBackPressed ignore PIP due to audio only mode")
        }
        if (MercedesAutoUtils.isMercedesAuto()) {
            TeamsLogger.debug("Calling", "onCallBackPressed ignore PIP due to mercedes auto mode")
        }
        if (notificationManager.isShowingCallNotificationOnAndroid12) {
            TeamsLogger.debug("Calling", "onCallBackPressed ignore PIP due to android 12")
        }
        moveTaskToBack(true)
        if (getCallManager().externalCallMode.value == 2) {
            getCallManager().setExternalCallMode(1)
        }
    }

    /**
     * Unless running under instrumentation, creation stops early when core services are not ready:
     * it starts the launcher, runs super with no saved state, finishes and returns before
     * isInitialized is set.
     */
    override fun onMAMCreate(savedInstanceState: Bundle?) {
        if (!TestUtils.isInstrumentation() && !getCoreFramework().servicesReady()) {
            TeamsLogger.info(
                "SystemInfo",
                "CoreFramework is not initialized. Redirect to WebexLauncher"
            )
            val intent = Intent(this, WebexLauncherActivity::class.java)
            startActivity(intent)
            try {
                // super must still run because Android requires onCreate to reach the base
                // implementation. Passing null means no saved fragment state is restored.
                super.onMAMCreate(null)
            } catch (t: Throwable) {
                // Likely there is a better solution for this. For now, we ignore the error as we are immediately
                // finishing this activity. At least, we won't crash.
                TeamsLogger.warn(
                    "WebexTeams",
                    "Ignoring super.onCreate() exception for finishing activity on launcher redirect: ${t.localizedMessage}"
                )
                CrashlyticsLogUtils.logException(
                    t,
                    "Ignoring super.onCreate() exception for finishing activity on launcher redirect"
                )
            }
            finish()
            return
        }
        // Set before super so that any later callback sees the activity as initialized.
        isInitialized = true
        super.onMAMCreate(savedInstanceState)
        TeamsLogger.debug("Calling", "Adding unlock flags")
        UIUtils.addUnlockFlags(this)
        setContentView(R.layout.activity_in_call)
        // Enabled here and disabled in onMAMDestroy.
        this.orientationListener = OrientationListener(this).apply { enable() }
        // A fresh start takes the call id from the launching intent. A restored instance relies on
        // calls the manager already holds and finishes if there are none.
        if (savedInstanceState == null) {
            addCallToCallManager(intent)
        } else {
            if (getCallManager().callIdList.isEmpty()) {
                TeamsLogger.debug("Calling", "No call in list from activity restore, " + "finish InCallActivity")
                finish()
            }
        }

        // supportPipModeNow is false for guests, so the callback ends up registered for guests and
        // for hosts where PIP is supported now. Otherwise the system's default back handling
        // applies.
        if (!supportPipModeNow()) {
            if ((applicationContext as TeamsApplication).isGuest()) {
                onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
            }
        } else {
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        }

        if (FoldableSupportUtils.shouldHandleFoldableFeature(this)) {
            observeWindowLayoutInfo()
        }

        // Every emission finishes the activity. Guests are also sent back to the launcher, except
        // on Chrome OS and isDexMode.
        getCallManager().allCallEndEvent.observe(
            this,
            Observer { allCallEnd: Boolean ->
                TeamsLogger.debug("Calling", "No call in list, finish InCallActivity")
                finish()
                if (TeamsApplication.get().isGuest()) {
                    // Guest app redirects to the launcher activity after the call ends

                    if (!OSUtils.isChromeOS() && !DeviceUtils.isDexMode()) {
                        startActivity(Intent(this, WebexLauncherActivity::class.java))
                    }
                }
            }
        )


        // Update Simultaneous Interpretation View
        getCallManager().siHandoffActionEvent.observe(
            this,
            Observer { enabled: Boolean ->
                TeamsLogger.debug(
                    "Calling",
                    " InCallActivity siHandoffActionEvent " + enabled
                )
                simultaneousInterpretationViewModel.clickInterpreterActionButton(enabled)
            }
        )

        // show moving meeting banner when receive meeting moving (callMoving)
        val showBannerEvent = getCallManager().moveMeetingEvent
        // Only a true value shows the banner, and a false value does not hide it.
        showBannerEvent.observe(
            this
        ) { show: Boolean ->
            TeamsLogger.debug("Calling", "moveMeetingEvent: $show")
            if (show) {
                showMovingYourMeetingBanner()
            }
        }
        val toastEvent = getCallManager().toastEvent
        toastEvent.observe(this) { callNotificationMessage: String ->
            Toaster.showLongAtCenter(this, callNotificationMessage)
        }

        // Back press callback enable
        supportFragmentManager.setFragmentResultListener(
            ENABLE_BACK_CALLBACK,
            this
        ) { requestKey: String, result: Bundle ->
            when (requestKey) {
                // A fragment can turn the back callback off by sending false. A missing value
                // counts as true, but the callback is still enabled only when the PIP app-op is
                // allowed.
                ENABLE_BACK_CALLBACK -> {
                    onBackPressedCallback.isEnabled = (
                        result.getBoolean(ENABLE_BACK_CALLBACK, true) &&
                            hasPictureInPicturePermission()
                        )
                }
            }
        }
        collectNetworkState()
    }

    // Collect the network state
    private fun collectNetworkState() {
        // Collection runs on the IO dispatcher for as long as lifecycleScope lives, and each
        // update is posted to the main looper before it touches the call view model.
        lifecycleScope.launch(Dispatchers.IO) {
            networkConnection.connectionState.collect { state ->
                TeamsLogger.debug(
                    "ServiceChecker",
                    "network changed: ${state.name} for mobile data saving mode"
                )
                state.let { type ->
                    // Update the network state to view model
                    if (getCallManager().callIdList.size == 1) {
                        // Do not support multiple call on mobile data saving mode
                        val isCellular = type == NetworkType.CELLULAR
                        Handler(Looper.getMainLooper()).post {
                            getCallManager().getCallViewModel(
                                getCallManager().getActiveCallId()
                            ).enableMobileDataSavingMode(
                                isCellular
                            )
                        }
                    }
                }
            }
        }
    }

    private fun observeWindowLayoutInfo() {
        lifecycleScope.launch(Dispatchers.Main) {
            // repeatOnLifecycle restarts collection on every start and cancels it on stop, where
            // onStop also clears the stored folding info.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only the first FoldingFeature is used, and layouts without one are skipped, so
                // the view model keeps its last state.
                WindowInfoTracker.getOrCreate(this@InCallActivity)
                    .windowLayoutInfo(this@InCallActivity)
                    .collect { layoutInfo ->
                        val foldingFeature =
                            layoutInfo.displayFeatures.filterIsInstance<FoldingFeature>().firstOrNull()
                                ?: return@collect
                        TeamsLogger.info("FoldableSupport", "feature is $foldingFeature")
                        foldableSupportViewModel.processFoldingFeatureChanged(foldingFeature)
                    }
            }
        }
    }

    /**
     * Guests always get back handling. Non-guest hosts with PIP support enable it only when the
     * PIP app-op is allowed. In all other cases the enabled state is left as it was.
     */
    override fun onStart() {
        super.onStart()
        // Handle back press after picture in picture stopped
        // For guest app, as there won't be enter PIP, register here
        if ((applicationContext as TeamsApplication).isGuest()) {
            onBackPressedCallback.isEnabled = true
        } else {
            if (supportPipModeNow()) onBackPressedCallback.isEnabled = (hasPictureInPicturePermission())
        }
        isConfigChanged = false
        TeamsLogger.debug("Calling", "activity onStart")
    }

    /**
     * The dialog call suspends until the user answers. Only a confirming result ends the call, and
     * a dismissal leaves the call running.
     */
    private fun showLeaveMeetingAlertDialog() {
        lifecycleScope.launch(Dispatchers.Main) {
            if (WebexAlertDialog.showWebexAlertDialog(
                    this@InCallActivity,
                    getString(R.string.leave_meeting_desc),
                    getString(R.string.leave_meeting_title),
                    getString(R.string.leave_meeting_button),
                    null
                )
            ) {
                TeamsLogger.debug("Calling", "Leave Meeting option selected")
                endCall()
            }
        }
    }

    override fun onMAMResume() {
        super.onMAMResume()
        isPaused = false
        TeamsLogger.debug("Calling", "activity onResume")
        // Handle the breakout session notification intent if any
        intent.extras?.let { bundle ->
            val callId = bundle.getString(TAG_CALL_ID)
            // On Android 13 and later the typed getParcelable overload is used. On older versions
            // the value is cast, and a wrong type becomes null.
            val notification = if (hasAndroid13()) {
                bundle.getParcelable(
                    "breakoutSessionNotificationExtra",
                    NotificationActionButton::class.java
                )
            } else {
                bundle.getParcelable<Parcelable>(
                    "breakoutSessionNotificationExtra"
                ) as? NotificationActionButton
            }
            // The extra is handled once and then removed from the intent, so a later resume does
            // not run the same breakout action again.
            if (notification != null && callId != null) {
                popBackToCallListFragment()
                getCallManager().handleBreakoutSessionButton(callId, notification)
                // Remove the intent extra after handling it
                intent.removeExtra("breakoutSessionNotificationExtra")
            }
        }
        // Resume switches externalCallMode 1 to 2, and pause and the leave paths switch 2 back to
        // 1.
        if (getCallManager().externalCallMode.value == 1) {
            getCallManager().setExternalCallMode(2)
        }
        if (supportPipModeNow()) {
            // Posted so the check runs after resume completes. It is skipped if the activity was
            // paused, finished or destroyed in the meantime.
            Handler(Looper.getMainLooper()).post {
                if (!isFinishing && !isDestroyed && !isPaused) {
                    val inPicture = isInPictureInPictureMode

                    TeamsLogger.debug("Calling", "try to apply picture in picture after resume activity $inPicture")
                    applyPipMode(inPicture)
                }
            }
        }
    }

    private fun applyPipMode(inPicture: Boolean) {
        if (inPicture) goToCallPipFragment() else leaveCallPipFragment()
    }

    /**
     * setIntent comes after handling, so the next resume reads the new intent's extras, such as a
     * breakout notification. The delayed runnable receives the intent directly.
     */
    override fun onMAMNewIntent(intent: Intent) {
        super.onMAMNewIntent(intent)
        addCallToCallManager(intent)
        handleIntent(intent)
        setIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        // HandleIntentRunnable runs on the main looper after 500 ms.
        Handler(Looper.getMainLooper()).postDelayed(HandleIntentRunnable(intent, this), 500)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyEventListener != null) {
            keyEventListener!!.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A missing call id finishes the activity. It also finishes when the call manager still has no
     * calls after addCall.
     */
    private fun addCallToCallManager(intent: Intent?) {
        val callId = intent?.getStringExtra(TAG_CALL_ID)
        if (callId != null) {
            getCallManager().addCall(callId)
            if (getCallManager().callIdList.isEmpty()) {
                finish()
            }
        } else {
            TeamsLogger.error("Calling", null, "callId is null, exit call view")
            finish()
        }
    }

    /**
     * Early exits come first, in this order: an internal leave, a system-browser sign-in, then
     * Chrome OS, isDexMode or an uninitialized instance. After that, any blocking check moves the
     * task to the back. Only when nothing blocks and PIP is supported and permitted is PIP
     * attempted.
     */
    override fun onMAMUserLeaveHint() {
        if (outByInternal) {
            outByInternal = false
            return
        }

        if (openUrlInSystemBrowser) {
            TeamsLogger.info("EAF", "using system browser to sign in, so shouldn't enter in PIP")
            return
        }

        if (OSUtils.isChromeOS() || DeviceUtils.isDexMode() || !isInitialized) return
        val callInfo = getCallManager().getCallInfo(getCallManager().getActiveCallId())
        val sharing = callInfo?.isSharing ?: false
        val audioOnly = getCallManager().getCallViewModel(
            getCallManager().getActiveCallId()
        ).isAudioOnlyMode
        val mercedesAutoMode = MercedesAutoUtils.isMercedesAuto()
        val showingCallNotification = notificationManager.isShowingCallNotificationOnAndroid12
        // callMe is true only when the active call is a meeting, call-me is in progress and the
        // selected audio option is CallMe.
        var callMe = false
        val callInfo1 = getCallManager().getCallInfo(getCallManager().getActiveCallId())
        if (callInfo1 != null && callInfo1.isMeeting) {
            val callInfo11 = getCallManager().getCallInfo(getCallManager().getActiveCallId())
            if (callInfo11 != null && callInfo11.isCallMeInProgress) {
                val callInfo12 = getCallManager().getCallInfo(getCallManager().getActiveCallId())
                if (callInfo12?.selectedAudioOption === AudioConnectionType.CallMe) {
                    callMe = true
                }
            }
        }

        var goIntoPip = true
        if (sharing) {
            goIntoPip = false
            TeamsLogger.debug("Calling", "onUserLeaveHint ignore PIP due to share")
        }
        if (audioOnly) {
            goIntoPip = false
            TeamsLogger.debug("Calling", "onUserLeaveHint ignore PIP due to audio only mode")
        }
        if (mercedesAutoMode) {
            goIntoPip = false
            TeamsLogger.debug("Calling", "onUserLeaveHint ignore PIP due to mercedes auto mode")
        }
        if (showingCallNotification) {
            goIntoPip = false
            TeamsLogger.debug("Calling", "onUserLeaveHint ignore PIP due to android 12")
        }
        if (callMe) {
            goIntoPip = false
            TeamsLogger.debug("Calling", "onUserLeaveHint ignore PIP due to call me")
        }
        if (!goIntoPip) {
            moveTaskToBack(true)
            if (getCallManager().externalCallMode.value == 2) {
                getCallManager().setExternalCallMode(1)
            }
            return
        }

        // If PIP fails, externalCallMode is reset but the task is not moved to the back, because
        // the user is already leaving. If PIP is unsupported or not permitted, nothing else
        // happens.
        if (supportPipModeNow() && hasPictureInPicturePermission()) {
            val entered = enterPictureInPictureModeCompat()
            if (!entered) {
                if (getCallManager().externalCallMode.value == 2) {
                    getCallManager().setExternalCallMode(1)
                }
            }
        }
    }

    override fun onMAMPause() {
        super.onMAMPause()
        TeamsLogger.debug("Calling", "activity onPause")
        if (getCallManager().externalCallMode.value == 2) {
            getCallManager().setExternalCallMode(1)
        }
        isPaused = true
    }

    override fun onStop() {
        super.onStop()
        // Rotation and other configuration changes set this, which keeps onMAMDestroy from ending
        // the call on Chrome OS.
        isConfigChanged = isChangingConfigurations
        foldableSupportViewModel.clearFoldingFeatureInfo()
        TeamsLogger.debug("Calling", "isConfigChanged = $isConfigChanged")
    }

    override fun onMAMDestroy() {
        TeamsLogger.debug("Calling", "activity destroyed.")
        if (orientationListener != null) orientationListener!!.disable()

        // An exception from super is logged and swallowed, so the call cleanup below still runs.
        try {
            super.onMAMDestroy()
        } catch (t: Throwable) {
            TeamsLogger.error("WebexTeams", t, "onDestroy failed.")
            CrashlyticsLogUtils.logException(
                t,
                "Ignoring super.onDestroy() exception for finishing activity on launcher redirect"
            )
        }
        // Call view models are cleared on every initialized destroy. On Chrome OS, a destroy that
        // is not a configuration change also ends the active call.
        if (isInitialized) {
            getCallManager().clearCallViewModels()
            if (OSUtils.isChromeOS() && !isConfigChanged) {
                TeamsLogger.debug("Calling", "end call")
                endCall()
            }
            disposeBrowserService()
        }
    }

    /**
     * Acts only when the active id is a valid UUID, in which case it ends the call and then
     * removes it from the manager.
     */
    private fun endCall() {
        val callId = getCallManager().getActiveCallId()
        if (callId.isValidUuid) {
            getCallManager().endCall(callId)
            getCallManager().removeCall(callId)
        }
    }

    /**
     * Every finish call in this class goes through here, so the task is also removed from recents.
     */
    override fun finish() {
        finishAndRemoveTask()
    }

    private fun showMovingYourMeetingBanner() {
        findViewById<ConstraintLayout>(R.id.moving_your_meeting_banner)?.setVisibility(View.VISIBLE)
        TeamsLogger.debug("Calling", "Moving your meeting")
    }

    private fun hasPictureInPicturePermission(): Boolean {
        val appOpsManager = getSystemService(AppOpsManager::class.java)
        // A missing AppOpsManager compares null with MODE_ALLOWED and so yields false, as does any
        // mode other than allowed.
        val permission = appOpsManager?.unsafeCheckOpNoThrow(
            AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
            Process.myUid(),
            packageName
        ) == AppOpsManager.MODE_ALLOWED
        TeamsLogger.debug("Calling", "check picture in picture permission, permission = $permission")
        return permission
    }

    private fun enterPictureInPictureModeCompat(): Boolean {
        TeamsLogger.debug("Calling", "start enter picture in picture mode")

        // An external call mode is in use
        if (getCallManager().externalCallMode.value == 2 ||
            getCallManager().externalCallMode.value == 1
        ) {
            TeamsLogger.debug("Calling", "do not use PIP while MNO widget is being used")
            return false
        }

        // enterPictureInPictureMode may throw when PIP is unavailable. That case is turned into
        // false here rather than crashing.
        val enterResult = runCatching {
            enterPictureInPictureMode(
                PictureInPictureParams.Builder()
                    .setAspectRatio(pictureRational)
                    .build()
            )
        }
        if (enterResult.isFailure) {
            TeamsLogger.debug("Calling", "unable to enter PIP")
            return false
        }
        // This cannot throw, because the failure case returned above.
        return enterResult.getOrThrow()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Returns without acting when no NavController can be found.
        if (!runCatching { navController }.isSuccess) return

        TeamsLogger.debug("Calling", "picture in picture config change: $isInPictureInPictureMode")
        getCallManager()
            .getCallViewModel(getCallManager().getActiveCallId())
            .mediaLayoutViewModel
            .updateCallWindowSize(isInPictureInPictureMode)
        // Entering PIP dismisses any escalation invite dialog and shows the PIP fragment, and
        // leaving PIP pops that fragment.
        if (isInPictureInPictureMode) {
            (
                supportFragmentManager.findFragmentByTag("EscalationInviteDialogFragment")
                    as? DialogFragment
                )?.dismiss()
            goToCallPipFragment()
        } else {
            leaveCallPipFragment()
        }
    }

    private fun goToCallPipFragment() {
        // The check prevents a second PIP entry on the back stack. Passing null to the update
        // dismisses any breakout dialog while in PIP.
        if (!navController.isCurrentDestination(R.id.callingPipFragment)) {
            navController.navigate(R.id.callingPipFragment)
            updateBreakoutSessionIndication(null)
        }
    }

    private fun leaveCallPipFragment() {
        val navController = runCatching { navController }.getOrNull() ?: return
        // Pops only when the PIP fragment is on top, so resume can call this safely outside PIP as
        // well.
        if (navController.isCurrentDestination(R.id.callingPipFragment)) {
            val result = navController.popBackStack()
            TeamsLogger.debug("Calling", "leave pip mode, result is $result")
        }
    }

    /**
     * Guests never get PIP. For everyone else the call manager decides.
     */
    private fun supportPipModeNow(): Boolean {
        // Guest users don't support PIP
        if ((applicationContext as TeamsApplication).isGuest()) return false

        val result = getCallManager().isSupportExternalPip()
        TeamsLogger.debug("Calling", "check support picture in picture, permission = $result")
        return result
    }

    override fun onBreakoutSessionNotification(breakoutSessionIndication: BreakoutSessionIndication) {
        TeamsLogger.info("CallBreakoutSession", "")
        // Dialog and toast work is moved to the UI thread. After a successful switch, the
        // navigation also returns to the call list.
        runOnUiThread {
            updateBreakoutSessionIndication(breakoutSessionIndication)
        }
        if (breakoutSessionIndication.notification.switchedSuccess) {
            popBackToCallListFragment()
        }
    }

    override fun handleBackKeyEvent() {
        // On the list or lobby screens back means leaving the call screen. Anywhere else it pops
        // one destination.
        if (navController.isCurrentDestination(R.id.callingListFragment)
         || navController.isCurrentDestination(R.id.callingLobbyFragment)) {
            onCallBackPressed()
        } else {
            navController.popBackStack()
        }
    }

    private fun popBackToCallListFragment() {
        runOnUiThread {
            // In the lobby nothing is popped. Elsewhere the back stack is popped to the call list,
            // keeping the list itself (inclusive is false).
            if (!navController.isCurrentDestination(R.id.callingLobbyFragment)) {
                navController.popBackStack(R.id.callingListFragment, false)
            }
        }
    }

    private fun updateBreakoutSessionIndication(indication: BreakoutSessionIndication?) {
        TeamsLogger.info("CallBreakoutSession", indication.toString())

        // Dismiss the current dialog first then show the new one
        val fragment =
            supportFragmentManager.findFragmentByTag("BreakoutSessionDialogFragment") as BreakoutSessionDialogFragment?
        fragment?.dismiss()

        // A null indication only dismisses the current dialog.
        if (indication == null) {
            return
        }

        // A successful switch shows a toast instead of a dialog. A notification with neither the
        // action-dialog flag nor the in-progress flag shows nothing.
        if (indication.notification.switchedSuccess) {
            Toaster.showShort(
                this,
                indication.notification.displayContent
            )
        } else if (indication.notification.showActionDialog || indication.notification.showInprogressView) {
            val bundle = Bundle()
            bundle.putParcelable(
                "breakoutSessionNotification",
                indication.notification
            )
            // True only when the session state is Closing while the self state is Active.
            bundle.putBoolean(
                "breakoutSessionIsClosing",
                indication.control.state === BreakoutSessionState.Closing && indication.control.selfState === BreakoutSessionSelfState.Active
            )
            bundle.putString("callId", indication.callId)
            BreakoutSessionDialogFragment.newInstance(bundle)
                .show(supportFragmentManager, "BreakoutSessionDialogFragment")
            // Commits the show immediately, so the next update's findFragmentByTag sees this
            // dialog and can dismiss it.
            supportFragmentManager.executePendingTransactions()
        }
    }

    /**
     * Creates custom tabs intent with [browserConfig], and launches it with [CustomTabsIntent.launchUrl]
     */
    fun performAuthRequestViaCustomTabs(browserConfig: BrowserConfig) {
        val browserService = createBrowserService(browserConfig)
        val customTabsIntent = browserService.createCustomTabsIntentBuilder(applicationContext).build()
        customTabsIntent.intent.setPackage(browserConfig.browserPackageName)
        // A null uri returns without launching, but the new BrowserService has already been
        // created and kept.
        customTabsIntent.launchUrl(this, browserConfig.uri ?: return)
    }

    /**
     * Creates BrowserService Instance for given [browserConfig] and returns the instance
     */
    private fun createBrowserService(browserConfig: BrowserConfig): BrowserService {
        // Disposes any earlier service first, so at most one service is live at a time.
        disposeBrowserService()
        TeamsLogger.info("EAF", "Creating BrowserService")
        val manager = CustomTabsManager(applicationContext)
        return BrowserService(applicationContext, browserConfig, manager).also {
            browserService = it
        }
    }

    /**
     * The reference is not cleared, so a later call disposes the same instance again.
     */
    private fun disposeBrowserService() {
        browserService?.let {
            TeamsLogger.info("EAF", "Discarding existing BrowserService Instance")
            it.dispose()
        }
    }

    companion object {
        private const val TAG_CALL_ID = "callId"
        const val ENABLE_BACK_CALLBACK: String = "enableBackPressCallBack"

        /**
         * NEW_TASK lets a non-activity context start this activity. Extras from bundle are added
         * after callId, so a callId key in the bundle replaces the argument.
         */
        fun start(context: Context, callId: String, bundle: Bundle? = null) {
            TeamsLogger.debug("Calling", "Try to start InCallActivity callId = $callId")
            val intent = Intent(context, InCallActivity::class.java).apply {
                putExtra(TAG_CALL_ID, callId)
                if (bundle != null) putExtras(bundle)
                flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
                if (OSUtils.isChromeOS()) {
                    addFlags(Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT)
                }
            }
            // On Chrome OS the window opens beside the current one at (100,100) to (900,700) dp,
            // which is an 800x600 dp window.
            val options = if (OSUtils.isChromeOS()) {
                val bounds = Rect(
                    100.getDp(),
                    100.getDp(),
                    900.getDp(),
                    700.getDp()
                )
                ActivityOptions.makeBasic().setLaunchBounds(bounds).toBundle()
            } else null
            context.startActivitySafely(intent, options)
        }

        fun markAsLeave(fragment: Fragment) {
            (fragment.activity as? InCallActivity)?.outByInternal = true
        }

        /**
         * Marks whatever activity is current. If that activity is not an InCallActivity, this does
         * nothing.
         */
        fun markAsLeaveWithoutPip() {
            (TeamsApplication.currentActivity as? InCallActivity)?.outByInternal = true
        }
    }
}
