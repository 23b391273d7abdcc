package com.daltadex.teams

import android.content.Context
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.appshared.utils.LocationCallback
import com.daltadex.teams.appshared.utils.NetworkHelper
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.databinding.ActivityTeamsBinding
import com.daltadex.teams.localcalendaring.LocalCalendarReceiver
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.PushNotificationUtils
import com.daltadex.teams.onboarding.screens.SendFeedbackNativeScreenFragment
import com.daltadex.teams.ui.appwidget.WebexTeamsGlanceWidget
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.ui.pairing.ProximityStateOnSoftKeyboardStateListener
import com.daltadex.teams.ui.settings.FeedbackHelper
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.ThemeOptions
import com.daltadex.teams.ui.settings.getToolkitThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.SoftKeyboardLayoutListener
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.inflateGraphWithStartDestination
import com.daltadex.teams.util.navigateOrCatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TeamsActivity : BaseActivity(), PairingManager.UltrasoundPairingCallback {
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var binding: ActivityTeamsBinding
    private var isInitialized = false

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        // Without ready services the activity hands off to the launcher and finishes. It returns
        // before super.onMAMCreate, so nothing below runs and isInitialized stays false.
        // Instrumentation runs skip this check.
        if (!TestUtils.isInstrumentation() && !coreFramework.servicesReady()) {
            redirectToLauncher(savedInstanceState)
            finish()
            return
        }
        // The TTI timer covers onCreate and is stopped at its end. It is never started on the
        // early-return path.
        TTITelemetryUtils.startEventTimer("TeamsActivityOnCreate")
        resources?.configuration?.also {
            TeamsLogger.debug(
                "WebexTeams",
                "Screen width in DP: current=${it.screenWidthDp}, minimum=${it.smallestScreenWidthDp}"
            )
        } ?: TeamsLogger.debug(
            "WebexTeams",
            "Screen width in DP not determined because configuration from resources is null"
        )

        addDynamicShortcutIfApplicable()
        // The theme is applied before super.onMAMCreate and before any view is inflated, so the
        // layout picks it up.
        setAppTheme(settingsViewModel.appTheme)

        super.onMAMCreate(savedInstanceState)
        // Set only after super returns, so it is false whenever creation bailed out early.
        isInitialized = true

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        if (TestUtils.isUITest()) {
            coreFramework.setForegroundMode()
        }

        TTITelemetryUtils.startEventTimer("TeamsActivitySetContentView")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teams)
        TTITelemetryUtils.stopEventTimer("TeamsActivitySetContentView")

        binding.lifecycleOwner = this
        val navController = NavUtils.getTeamsDefaultNavController(this)
        val navigationItems = capabilitiesHelper.buildNavigationItems()
        if (!TestUtils.isTest()) {
            notificationManager.onTabsInitialzed()
            // Rebuilds the bar only when the observed value differs from
            // capabilitiesHelper.isContactListEnabled. The rebuilt bar gets its own selection
            // state, starting at the start destination.
            notificationManager.showContactsTab.observe(this, Observer { showContactTabs ->
                if (showContactTabs != capabilitiesHelper.isContactListEnabled) {
                    TeamsLogger.info("WebexTeams", "onSelfUserUpdated updating bottom items")
                    val navigationBarItems = capabilitiesHelper.buildNavigationItems()
                    val startDestinationId = capabilitiesHelper.startDestinationId
                    val currentBottomNavigationItem = mutableStateOf(startDestinationId)

                    binding.root.findViewById<ComposeView>(R.id.navigation_bar)
                        .setContent {
                            NavigationBarContent(
                                this,
                                navigationBarItems,
                                currentBottomNavigationItem
                            )
                        }
                }
            })
        }
        // This one state is passed to the rail or bar and is written by the destination listener,
        // so tab clicks and back navigation stay in sync.
        val currentBottomNavigationItem = mutableStateOf(capabilitiesHelper.startDestinationId)
        // Set before the graph is inflated because the destination listener is not attached yet.
        isMessagingTabSelected = currentBottomNavigationItem.value == BottomNavigationItem.MESSAGES.itemId
        TTITelemetryUtils.startEventTimer("TeamsActivityInflate")
        inflateGraphWithStartDestination(
            navController,
            R.navigation.nav_teams,
            currentBottomNavigationItem.value
        )
        TTITelemetryUtils.stopEventTimer("TeamsActivityInflate")
        // The pane is locked closed, so users cannot slide it open.
        binding.slidingPaneLayout.setLockMode(SlidingPaneLayout.LOCK_MODE_LOCKED)
        binding.slidingPaneLayout.closePane()
        // Exactly one of rail and bar is visible. The other is set to GONE so it takes no space.
        if (OSUtils.isNavigationRailVisible(this)) {
            // with the navigation rail shown, the fragment container gets a top margin and a rounded background
            val margin = resources.getDimensionPixelSize(R.dimen.size_24)
            val layoutParams =
                binding.teamsNavFragmentDualPane.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, margin, 0, 0)
            binding.teamsNavFragmentDualPane.layoutParams = layoutParams
            binding.teamsNavFragmentDualPane.setBackgroundResource(R.drawable.rounded_corner_container)
            binding.navigationRail.setContent {
                WebexTeamsTheme(
                    ThemeOptions.getToolkitThemeType(
                        perUserSettings.getStringPref(
                            PerUserSettings.StringPerUserPreference.APP_THEME_NAME
                        )
                    )
                ) {
                    NavigationRailContent(
                        this,
                        navigationItems,
                        currentBottomNavigationItem
                    )
                }
            }
            binding.navigationRail.visibility = View.VISIBLE
            binding.navigationBar.visibility = View.GONE
        } else {
            binding.navigationBar.setContent {
                WebexTeamsTheme(
                    ThemeOptions.getToolkitThemeType(
                        perUserSettings.getStringPref(
                            PerUserSettings.StringPerUserPreference.APP_THEME_NAME
                        )
                    )
                ) {
                    NavigationBarContent(
                        this,
                        navigationItems,
                        currentBottomNavigationItem
                    )
                }
            }
            binding.navigationBar.visibility = View.VISIBLE
            binding.navigationRail.visibility = View.GONE
        }
        binding.composeView.setContent {
            WebexTeamsTheme(getToolkitThemeType()) {
                TeamsActivityContent(this)
            }
        }

        binding.navigationView.bindDrawerLayout(this, navController, this, binding.drawerLayout)

        drawerLayout = binding.drawerLayout

        // Falls back to a bundle carried in the intent extra when there is no system-restored
        // state. If both are null, previousVisit stays null and ssoUrl stays empty.
        var savedInstance = savedInstanceState
        if (savedInstance == null) {
            savedInstance = getIntent()?.getBundleExtra("WBX_SAVED_INSTANCE_STATE")
        }

        savedInstance?.let { bundle ->
            previousVisit = bundle.getString("previous_visit")
            // Defaults to an empty string when the key is absent, so ssoUrl is never null.
            ssoUrl = bundle.getString("uclogin_ssourl", "")
        }

        // navigationCleanup runs once for the destination being entered and is then cleared, so
        // each pending cleanup fires on one change only. Every change also resets moveTaskToBack
        // to false.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            appViewModel.navigationCleanup?.invoke(destination)
            // Top-level tabs update the selected item, and isMessagingTabSelected tracks whether
            // the current tab is MESSAGES. Secondary screens keep the bottom navigation but leave
            // the selection alone. Every other destination hides it.
            when (destination.id) {
                BottomNavigationItem.HOME.itemId,
                BottomNavigationItem.MESSAGES.itemId,
                BottomNavigationItem.CALLS.itemId,
                BottomNavigationItem.CONTACTS.itemId,
                BottomNavigationItem.MEETINGS.itemId,
                BottomNavigationItem.VOICEMAIL.itemId -> {
                    currentBottomNavigationItem.value = destination.id
                    isMessagingTabSelected = destination.id == BottomNavigationItem.MESSAGES.itemId
                    updateBottomNavigation(destination.id)
                }
                DestinationItem.FILTER_FRAGMENT.itemId,
                DestinationItem.MENTIONS_FRAGMENT.itemId,
                DestinationItem.MEETING_WEEK_VIEW_FRAGMENT.itemId,
                DestinationItem.MEETING_ADD_CALENDAR_FRAGMENT.itemId,
                DestinationItem.MEETING_EMPTY_FRAGMENT.itemId,
                DestinationItem.FLAGS_FRAGMENT.itemId,
                DestinationItem.THREADS_FRAGMENT.itemId,
                DestinationItem.REMINDERS_FRAGMENT.itemId -> {
                    updateBottomNavigation(destination.id)
                }
                else -> {
                    hideBottomNavigation()
                }
            }
            appViewModel.navigationCleanup = null
            appViewModel.moveTaskToBack.postValue(false)
            setupDrawerLayoutAccess(destination)
        }

        subscribeUi()
        // UC view models are set up only for users with call capability.
        if (mobileSettingsViewModel.hasCallCapability) initUcRelatedVmAfterSignedIn()

        handleInAppUpgradeIfApplicable()

        addScfLifeCycleStateObserver()
        addMobileBannerViewObserver()
        addTransferBannerViewObserver()

        requestSecurityProviderUpdate()

        //pairing listeners
        softKeyboardLayoutListener = SoftKeyboardLayoutListener(binding.root)
        proxStateKeyboardListener = ProximityStateOnSoftKeyboardStateListener(
            pairingManager,
            applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        )
        addCarConnectionTypeObserver()
        localCalendarReceiver.setLocalCalendarMonitor(localCalendarMonitor)

        if (settings.isFedRAMPEmployee) {
            // disabling crashlytics for fedramp emp
            TeamsApplication.get().disableCrashlytics()
        }

        if (mobileSettingsViewModel.isAutoAnswerWithVideoAllowedForIncomingCall()) {
            PushNotificationUtils.navigateToNotificationAccessSettings(applicationContext)
        }

        // Tests savedInstanceState, not savedInstance, so a bundle passed in through the intent
        // extra does not stop the intent from being handled. A system restore does, so recreation
        // does not handle the same intent twice.
        if (savedInstanceState == null && !isFinishing) {
            handleIntent(intent)
        } else {
            TeamsLogger.debug(
                "WebexLauncher",
                "Did not try to handle any intent. savedInstanceState:$savedInstanceState, isFinishing:${isFinishing}"
            )
        }

        handleIntegrationEnvMode()

        if (OSUtils.isFoldable()) {
            // repeatOnLifecycle cancels the fold observer when the activity stops and restarts it
            // on each start.
            lifecycleScope.launch(Dispatchers.Main) {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { observeFoldableState(this@TeamsActivity) }
            }
        }

        applyWindowInsets()

        mobileSettingsViewModel.getUltrasoundStatusEvent().observe(this, Observer { enabled ->
            TeamsLogger.debug("Device", "enable ultrasound: $enabled")
            if (enabled) {
                pairingManager.startProximityPairing()
            } else {
                pairingManager.stopProximityUltrasonic()
            }
        })

        pairingManager.registerUltrasoundPairingCallback(this)
        // Sending the task to the back when sharing starts brings into view whatever app is being
        // shared.
        callManager.startSharingEvent.observe(this, Observer { isStarted ->
            if (isStarted) moveTaskToBack(true)
        })

        callManager.joinThirdPartyMeetingURL.observe(this, Observer { url ->
            showJoinThirdPartyMeetingDialog(url)
        })

        callManager.nativeCallListenerRequestLiveData.observe(this, Observer {
            if (it) {
                // Asks for READ_PHONE_STATE only when it is not already granted.
                if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_PHONE_STATE)) {
                    requestUserPermissions(PermissionRequest.READ_PHONE_STATE, result = readPhoneStateResult())
                }
            }
        })

        callManager.callMaxDurationLiveEvent.observe(this) { // max call duration alert box
            // Cannot be dismissed by tapping outside or pressing back, so the user has to press
            // OK.
            val alertDialog = WebexAlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(it.title)
                .setMessage(it.message)
                .setPositiveButton(R.string.ok, null)
                .create()

            alertDialog.show()
        }


        isInDarkModeInitial = UIUtils.isInDarkMode(applicationContext)
        appThemeInitial = settingsViewModel.appTheme.toString()

        initializeSelfDirectedAppJourneyViewModel()

        NetworkHelper.setCallback(object : LocationCallback() {
            override fun onLocationPermissionRequested() {
                // Location is requested only when the E911 feature is on and the device runs
                // Android 10 or later.
                if (e911RedSkyViewModel.isEnabled && OSUtils.hasAndroid10()) {
                    locationForBssidRequested = true
                    checkLocationPermission()
                }
            }
        })

        selfDirectedAppJourneyViewModel.onFeedbackDeepLinkApplicable.observe(this) {
            TeamsLogger.debug("FEEDBACK_TAG", "Handling feedback deeplink")
            // Feedback deep links are ignored when the request came from calling.
            if (mobileSettingsViewModel.requestUrlOrigin == MobileSettingsViewModel.RequestUrlOrigin.CALLING) return@observe
            // The drawer is closed first so the feedback screen is not shown behind it.
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START)
            }

            if (!TestUtils.isInstrumentation())  FeedbackHelper.generateSystemInfoFile(applicationContext)
            // Dual-pane layouts show feedback as a dialog fragment. Single-pane layouts navigate
            // to it instead.
            if (OSUtils.isDualPane(this)) {
                val sendFeedbackNativeScreenFragment = SendFeedbackNativeScreenFragment.newInstance(isFeedbackDeepLink = true)
                sendFeedbackNativeScreenFragment.show(supportFragmentManager, "SEND_NATIVE_SCREEN_FRAGMENT")
            }
            else {
                navController.navigateOrCatch(R.id.action_global_to_sendFeedbackNativeScreenFragment, null)
            }
        }

        disableCrossLaunchForMercedes()
        coreFramework.errorLiveData.observe(this) { errorAlert ->
            lifecycleScope.launch {
                showErrorAlert(this@TeamsActivity, errorAlert)
            }
        }
        mobileSettingsViewModel.showAudioFeedbackDialog.observe(this) {
            val showDialog = mutableStateOf(true)
            // Replaces the whole composeView content with the feedback dialog. The dialog starts
            // shown.
            binding.composeView.setContent {
                AudioFeedbackContent(showDialog, this)
            }
        }

        onBackPressedDispatcher.addCallback(this) {
            handleBackKeyEvent()
        }

        // Widget state is updated on the IO dispatcher, off the main thread. Each widget instance
        // has its state rewritten and is then re-rendered. With no widgets placed, the loop does
        // nothing.
        lifecycleScope.launch(Dispatchers.IO) {
            val context = applicationContext
            GlanceAppWidgetManager(context).run {
                getGlanceIds(WebexTeamsGlanceWidget::class.java).forEach { glanceId ->
                    TeamsLogger.info("GlanceWidget", "updated widget with id $glanceId")
                    updateAppWidgetState(
                        context,
                        WebexTeamsGlanceWidget().stateDefinition,
                        glanceId
                    ) { state ->
                        updateWidgetState(this@TeamsActivity)
                    }

                    WebexTeamsGlanceWidget().update(context, glanceId)
                }
            }
        }
        addCallForwardInfoObserver()
        addCupSettingsUrlUpdateObserver()
        addCallCenterStatusObserver()
        settings.setHasCallingLicense(mobileSettingsViewModel.hasCallCapability)

        if (!TestUtils.isTest()) {
            // With call capability the required set adds audio-call permissions to notifications.
            val permission = if (hasCallCapability()) {
                PermissionRequest.POST_NOTIFICATIONS_AND_AUDIO_CALL
            } else PermissionRequest.POST_NOTIFICATIONS

            // Everything is already granted, so only the overlay permission is left. It is offered
            // only when the call widget is on, the app cannot draw overlays yet, and the user has
            // not turned off this prompt.
            if (permissionsHelperV2.hasAllPermissions(permission)) {
                if (notificationManager.isMNOCallWidgetEnabled && !android.provider.Settings.canDrawOverlays(
                        this
                    )
                    && perUserSettings.getBooleanPref(PerUserSettings.BooleanPerUserPreference.ALLOW_OVERLAY_PERMISSION_REQUEST)
                ) {
                    showOverlayPermissionDialog()
                }
            } else {
                // If notifications are granted but the full set is not, only the audio-call part
                // is missing, so only that is requested.
                if (permissionsHelperV2.hasAllPermissions(PermissionRequest.POST_NOTIFICATIONS)) {
                    requestAudioCallPermissions()
                } else {
                    requestUserPermissions(PermissionRequest.POST_NOTIFICATIONS)
                }
            }
        }

        // Records the layout mode so crash reports show which navigation layout was active.
        crashUtils.addBreadcrumb("isNavigationRailVisible=${OSUtils.isNavigationRailVisible(this)}, isDualPane=${OSUtils.isDualPane(this)}, isExpandedScreen=${OSUtils.isExpandedScreen(this)}")

        TTITelemetryUtils.stopEventTimer("TeamsActivityOnCreate")
    }

    private val localCalendarReceiver: LocalCalendarReceiver = LocalCalendarReceiver()

    private var previousVisit: String? = null
    private var locationForBssidRequested: Boolean = false
    private var isMessagingTabSelected = false

    private var softKeyboardLayoutListener: SoftKeyboardLayoutListener? = null
    private var proxStateKeyboardListener: ProximityStateOnSoftKeyboardStateListener? = null

    private var ssoUrl: String = ""
    private var isInDarkModeInitial = false
    private var appThemeInitial: String? = null

    /**
     * Maps each top-level tab to its destination id in the nav graph. The destination listener
     * treats these ids as tabs.
     */
    private enum class BottomNavigationItem(val itemId: Int) {
        HOME(R.id.homeTabFragment),
        MESSAGES(R.id.spaceListFragment),
        CALLS(R.id.callPagesFragment),
        CONTACTS(R.id.contactsTabFragment),
        MEETINGS(R.id.meetingsTabsFragment),
        VOICEMAIL(R.id.voicemailPagesFragment),
    }
}
