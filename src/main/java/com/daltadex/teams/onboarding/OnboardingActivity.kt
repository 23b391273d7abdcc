/*
 * Runs the pre-sign-in flow. It starts only once the core framework is ready, builds a Compose
 * navigation host with its dialogs, and moves between screens as the onboarding view model posts
 * models through LiveData held by the injected callback objects. Every incoming intent, at
 * creation and on each new intent, goes through handleIntent. That method routes auth callbacks,
 * OTP links, deep links, meeting links and Play Store referrer lookups to the view models. Sign-in
 * URLs open in a WebView, Custom Tabs or an external browser, with PendingIntents that bring
 * redirects and cancellations back into this same activity. A Complete state ends the flow by
 * starting GuestJoinActivity or TeamsActivity and finishing.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.onboarding

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.os.PersistableBundle
import androidx.activity.compose.setContent
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.microsoft.intune.mam.client.app.MAMPendingIntent
import com.daltadex.scf.AppLifecycleState
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.AppServerEnvType
import com.daltadex.scf.commonhead.models.AuthorizationUserAgentType
import com.daltadex.scf.commonhead.models.DeviceAuthorizationModel
import com.daltadex.scf.commonhead.models.DeviceAuthorizationState
import com.daltadex.scf.commonhead.models.FeedbackModel
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MobileThemeTypes
import com.daltadex.scf.commonhead.models.OAuthHelperOTPModel
import com.daltadex.scf.commonhead.models.OnboardingBrowserFallbackInfo
import com.daltadex.scf.commonhead.models.OnboardingCaptchaInfo
import com.daltadex.scf.commonhead.models.OnboardingMenuItemsModel
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingState
import com.daltadex.scf.commonhead.models.OnboardingPopupType
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType
import com.daltadex.scf.commonhead.viewmodels.IDeviceAuthorizationViewModel
import com.daltadex.scf.commonhead.viewmodels.IFeedbackViewModel
import com.daltadex.scf.commonhead.viewmodels.IFeedbackViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IOAuthHelperOTPViewModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.GuestJoinActivity
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.appshared.utils.FcmServiceUtils
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.browser.BrowserConfig
import com.daltadex.teams.browser.BrowserService
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.browser.CustomTabsManager
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.screens.OnboardingScreen
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.security.EnvConfig
import com.daltadex.teams.telemetry.handleTTITelemetryForCrossLaunchProtocol
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.contacts.TransparentProgressDialog
import com.daltadex.teams.ui.dialogbox.ProxyAuthenticationDialogFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.oauthhelperotp.OAuthHelperOTPCallback
import com.daltadex.teams.ui.oauthhelperotp.OAuthHelperOTPFragmentDialog
import com.daltadex.teams.ui.onboarding.OnboardingCallback
import com.daltadex.teams.ui.settings.FeedbackHelper
import com.daltadex.teams.ui.settings.FeedbackViewModel
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.AppUpdateState
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.CrossLaunchUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.LogFilePrint
import com.daltadex.teams.util.LoginUtils
import com.daltadex.teams.util.OSDeprecationUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.PlayStoreReferrerUtils
import com.daltadex.teams.util.getColorFromAttr
import com.daltadex.teams.util.isWebexAuth
import com.daltadex.teams.util.isWebexVariant
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.requireActivity
import com.daltadex.teams.util.startActivitySafely
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.annotation.KoinInternalApi

// The Activity takes care of rendering Composable onboarding screens
class OnboardingActivity : BaseActivity(), CoroutineScope {
    /**
     * Resolved lazily by Koin on first access. The property initializers below read it, so it is
     * resolved while the activity is constructed, before onMAMCreate runs.
     */
    private val onboardingCallback: OnboardingCallback by inject()

    /**
     * This is the callback's own LiveData instance, so a value posted before this activity existed
     * is still held. onMAMCreate relies on that to start the screens even when core services are
     * not ready yet.
     */
    private var onboardingViewModelLiveDataObserver: MutableLiveData<OnboardingModel> =
        onboardingCallback.onboardingModelLiveDataObserver


    internal var onboardingViewModelGuestCaptchaLiveDataObserver:
            MutableLiveData<OnboardingCaptchaInfo> = onboardingCallback.onboardingGuestCaptchaLiveDataObserver
    /**
     * Observed once, in the guarded block of setContent, through OnboardingMenuItemsObserver,
     * which updates the menu, settings and feedback Compose states.
     */
    private var onboardingMenuItemsViewModelLiveDataObserver: MutableLiveData<OnboardingMenuItemsModel> =
        onboardingCallback.onboardingMenuItemsModelLiveDataObserver

    internal val scfOnboardingViewModel: IOnboardingViewModel by inject()

    private val scfOAuthHelperOTPViewModel: IOAuthHelperOTPViewModel by inject()

    private val oauthHelperOTPViewModelCallback: OAuthHelperOTPCallback by inject()

    /**
     * This and the two streams below are observed together in observeOAuthHelperOTP: show a
     * dialog, dismiss it, and open a (url, agent type) pair.
     */
    private var onShowOTPScreenLiveData: MutableLiveData<OAuthHelperOTPModel> =
        oauthHelperOTPViewModelCallback.onShowOTPScreenLiveData

    private var onDismissOTPScreenLiveData: MutableLiveData<Boolean> =
        oauthHelperOTPViewModelCallback.onDismissOTPScreenLiveData

    private var onLaunchAuthUrlOAuthHelperOPTLiveData =
        oauthHelperOTPViewModelCallback.onLaunchAuthUrlLiveData

    internal val deviceAuthorizationViewModel: IDeviceAuthorizationViewModel by inject()

    private val deviceAuthorizationCallback: DeviceAuthorizationCallback by inject()

    /**
     * Each emission replaces deviceAuthorizationModel before observeDeviceAuthorizationVM decides
     * whether to navigate.
     */
    private var deviceAuthorizationLiveData: MutableLiveData<DeviceAuthorizationModel> =
        deviceAuthorizationCallback.deviceAuthorizationLiveDataObserver


    internal var feedbackModelLiveDataObserver: MutableLiveData<FeedbackModel> =
        onboardingCallback.feedbackModelLiveDataObserver

    internal val feedbackViewModel: IFeedbackViewModel by inject()
    internal val feedbackVM: FeedbackViewModel by inject()

    /**
     * Flags for the two login PendingIntents. It stays 0 below Android 12 and becomes FLAG_MUTABLE
     * from Android 12, where a mutability flag must be given. onMAMCreate sets it before any auth
     * request is built.
     */
    private var intentFlagValue = 0
    /**
     * A plain field, not Compose state. It keeps the LiveData observers in setContent from being
     * added again on recomposition, and it starts false again only with a new activity instance.
     */
    private var contentObserversAdded = false
    internal val coreFramework: CoreFramework by inject()
    internal val appConfig: AppConfig by inject()

    /**
     * Only carried across recreation in this class: saved in both save overrides and restored in
     * onMAMCreate under FEEDBACK_FILE_CACHE.
     */
    private var uploadFileCache: ArrayList<String>? = null

    internal val logcatPrint by inject<LogFilePrint>()

    internal var previousScreenRoute: String = OnboardingScreen.NA.route
    var browserUserAgent: BrowserUserAgent = BrowserUserAgent.WEBVIEW
    /**
     * Passed to TTITelemetryUtils.setAuthMethod when the flow heads to TeamsActivity, and stays
     * UNDEFINED unless assigned.
     */
    var authMethod = TTITelemetryUtils.AuthMethod.UNDEFINED

    internal val settings: Settings by inject()
    internal val settingsViewModel: SettingsViewModel by inject()
    internal val perUserSettings: PerUserSettings by inject()
    private val deferredActions: DeferredActions by inject()
    internal val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    /**
     * Kept per activity instance and not written to the saved state, so it starts empty again
     * after recreation.
     */
    var proxyCredentials = ProxyCredentials()
    /**
     * Used on tablets only; toggleAppConfigDialog flips it there, while phones drive the bottom
     * sheet instead.
     */
    val showAppServerEnvConfigDialog = mutableStateOf(false)
    /**
     * Read by showQuitPopupAndExit for the SwitchAppConfig popup, which writes it into settings.
     */
    var selectedAppServerEnvType = AppServerEnvType.Webex

    /**
     * Set from the showLoaderWhileNavigatingToCCT extra of a non-view intent. It becomes false
     * when such an intent has extras but not that key.
     */
    val showSignInPendingDialog = mutableStateOf(false)

    /**
     * Bundle keys shared by both save overrides and the restore in onMAMCreate; renaming one side
     * alone loses the value after recreation.
     */
    private val FEEDBACK_FILE_CACHE = "feedback.fileCache"
    private val CALL_ORIGIN = "call.origin"
    /**
     * Defaults to protocol and is replaced by the join parameters of a meeting link. It survives
     * recreation and is forwarded to GuestJoinActivity.
     */
    private var callOrigin = "protocol"
    /**
     * Compose state refreshed on every OTP show event, before the dialog for it is built.
     */
    private var oAuthHelperOTPModel = mutableStateOf(OAuthHelperOTPModel())
    /**
     * Replaced by every device authorization emission, before any navigation that the emission
     * causes.
     */
    var deviceAuthorizationModel: DeviceAuthorizationModel = DeviceAuthorizationModel()

    /**
     * Logs the URL only through extractSafeHumanReadableUrl but passes the full text to
     * verifyActivationLink. It is declared above deeplinkHandler because property initializers run
     * in order, and the list captures this value when it is built.
     */
    private val handleNewUserActivationViaEmailLink: (Uri) -> Unit = {
        val url = it.toString()
        TeamsLogger.debug(
            "Onboarding",
            "New User Activation via email link, preLoginId: ${coreFramework.getPreLoginId()}, " +
                    "url: ${BrowserUtils.extractSafeHumanReadableUrl(url)}"
        )
        scfOnboardingViewModel.verifyActivationLink(url)
    }

    /**
     * Looks up FeedbackViewModel in the Koin scope at call time and starts the deep-link feedback
     * flow with the full URI text.
     */
    private val handleDeeplinkFeedback: (Uri) -> Unit = {
        TeamsLogger.debug("Onboarding", it.toString())
        getKoinScope().get<FeedbackViewModel>().initiateDeepLinkFeedbackFlow(it.toString())
    }

    /**
     * handleDeeplink matches these against the last path segment, ignoring case, so a link ending
     * in Activate or activate reaches the activation handler. The type field plays no part in
     * matching.
     */
    private val deeplinkHandler = listOf(
        DeeplinkHandler(DeeplinkType.ACTIVATE, "activate", handleNewUserActivationViaEmailLink),
        DeeplinkHandler(DeeplinkType.FEEDBACK, "send-feedback", handleDeeplinkFeedback)
    )

    /**
     * handleIntent runs before setContent, so view model calls triggered by the launch intent
     * happen before the observers exist. LiveData hands the latest value to each observer when it
     * is added, so a model posted in between is not missed.
     */
    override fun onMAMCreate(savedInstanceState: Bundle?) {
        TeamsLogger.debug(
            "Onboarding",
            "scfLifecycleState: ${coreFramework.getAppLifecycleState()}, isServiceReady: ${coreFramework.servicesReady()}"
        )
        // A signed-out core closes the task and the app.
        if (coreFramework.scfLifecycleLiveData.value == AppLifecycleState.USER_SIGNED_OUT) {
            finishAndRemoveTask()
            LoginUtils.closeApp()
        }
        // The screens start only when the core services are ready or the callback already holds an
        // onboarding model. Otherwise the else branch hands off to redirectToLauncher and
        // finishes.
        if (coreFramework.servicesReady() ||
            onboardingViewModelLiveDataObserver.value != null
        ) {
            mobileSettingsViewModel.setActiveMobileTheme(MobileThemeTypes.Dark)

            if (OSUtils.hasAndroid12()) {
                intentFlagValue = PendingIntent.FLAG_MUTABLE
            }

            super.onMAMCreate(savedInstanceState)
            // Restored after super; callOrigin falls back to protocol when the key is missing.
            if (savedInstanceState != null) {
                uploadFileCache = savedInstanceState.getStringArrayList(FEEDBACK_FILE_CACHE)
                callOrigin = savedInstanceState.getString(CALL_ORIGIN, "protocol")
            }

            window.decorView.setBackgroundColor(this.getColorFromAttr(R.attr.background_primary))

            // Uses the same event name, OnboardingProcess, whose timer
            // handleNavigationToTeamsActivity stops on the TeamsActivity path.
            handleTTITelemetryForCrossLaunchProtocol(intent, "OnboardingProcess")
            handleIntent(intent)

            setContent {
                val navController = rememberNavController()

                // remember keeps these states across recompositions but not across recreation.
                // After recreation, the observers re-added on the first composition receive the
                // latest LiveData values again.
                val localOnboardingModel = remember {
                    mutableStateOf(OnboardingModel())
                }

                val menuItemsModel = remember {
                    mutableStateOf(OnboardingMenuItemsModel())
                }

                val feedbackModel = remember {
                    mutableStateOf(FeedbackModel())
                }

                // Per the dialog arguments below, showMenu drives the report-issue screen,
                // showSettings the report-succeeded screen, and showReportAnIssueDialog the
                // discard alert.
                val showMenu = remember { mutableStateOf(false) }
                val showSettings = remember { mutableStateOf(false) }
                val showReportAnIssueDialog = remember { mutableStateOf(false) }

                // Drawer state variable
                val drawerState = rememberBottomSheetScaffoldState(
                    bottomSheetState = rememberBottomSheetState(
                        BottomSheetValue.Collapsed
                    )
                )

                // Creates a CoroutineScope bound to this composition
                val drawerScope = rememberCoroutineScope()

                // Recomputed on each composition and passed to the nav graph. Custom Tabs sign-in
                // is off only when the auto-device check in that utility returns true.
                val canSignInWithCCT = !MercedesAutoUtils.isMercedesAuto()

                // Seeded once from the terms checkbox of the model held at first composition,
                // which is the default model. OnboardingDestinationListener receives both states.
                val termsAndConditionsIsVisible =
                    remember { mutableStateOf(localOnboardingModel.value.signIn_FedRAMP.termsAndConditions.isChecked) }
                val showProxyAuthDialog = remember { mutableStateOf(false) }
                // Keyed on navController, so the destination listener is added once per controller
                // rather than on every recomposition.
                remember(navController) {
                    navController.addOnDestinationChangedListener(
                        OnboardingDestinationListener(
                            this@OnboardingActivity,
                            termsAndConditionsIsVisible,
                            localOnboardingModel
                        )
                    )
                }

                // Splash is the start route. Later routes come from navigate calls in
                // onboardingModelAction, processBrowserAuth and observeDeviceAuthorizationVM.
                NavHost(
                    navController = navController,
                    startDestination = OnboardingScreen.Splash.route
                ) {
                    // OnboardingNavGraphBuilder returns a builder function, which is applied here
                    // to the NavGraphBuilder receiver to register the routes.
                    OnboardingNavGraphBuilder(
                        localOnboardingModel,
                        this@OnboardingActivity,
                        showProxyAuthDialog,
                        canSignInWithCCT,
                        drawerState,
                        drawerScope,
                        termsAndConditionsIsVisible
                    )(this)
                }



                WebexTeamsTheme() {
                    // Takes the current model value, so this content recomposes whenever
                    // localOnboardingModel changes.
                    OnboardingDialogsContent(
                        activity = this,
                        onboardingMenuItemsModelState = menuItemsModel,
                        showReportIssueSucceededScreen = showSettings,
                        showReportIssueScreen = showMenu,
                        feedbackModelState = feedbackModel,
                        showDiscardDlg = showReportAnIssueDialog,
                        onboardingModel = localOnboardingModel.value,
                    )()
                }

                // contentObserversAdded is set only further down, so the check is still false
                // during the first composition. The proxy observer is therefore added once,
                // together with the others.
                if (!contentObserversAdded) {
                    addProxyAuthenticationObserver()
                }

                WebexTeamsTheme {
                    OnboardingDiscardAlertContent(
                        feedbackModelState = feedbackModel,
                        showDiscardDlg = showReportAnIssueDialog,
                        showReportIssueScreen = showMenu
                    )()
                }

                // The observers use this activity as LifecycleOwner, so they stop with it. The
                // guard keeps recompositions from stacking duplicate observers.
                if (!contentObserversAdded) {
                    contentObserversAdded = true
                    val menuItemsObserver =
                        OnboardingMenuItemsObserver(this, showMenu, menuItemsModel, showSettings, feedbackModel)
                    onboardingMenuItemsViewModelLiveDataObserver.observe(this) {
                        menuItemsObserver(it)
                    }

                    // Each model goes to onboardingModelAction, which stores it in
                    // localOnboardingModel and picks the route.
                    onboardingViewModelLiveDataObserver.observe(this) {
                        onboardingModelAction(localOnboardingModel, navController, it)
                    }

                    observeDeviceAuthorizationVM(navController = navController)

                    observeOAuthHelperOTP()
                }
            }

            // Runs once per creation, after setContent, and only when TestUtils.isTest() is false.
            if (!TestUtils.isTest()) {
                getKoinScope().get<Settings>()
                    .let { OSDeprecationUtils.handleAndroidOSDeprecation(it, supportFragmentManager) }
                requestInitialPermissions()
            }
        }
        else {
            redirectToLauncher(savedInstanceState)
            this.finish()
        }
    }

    /**
     * Unlike onboardingModelAction, this navigates on every Initializing or Authorization emission
     * without checking the current destination. NotStarted and Validation are only logged, and
     * other states are ignored.
     */
    private fun observeDeviceAuthorizationVM(navController: NavHostController) {
        deviceAuthorizationLiveData.observe(this@OnboardingActivity){
            deviceAuthorizationModel = it
            when (it.state) {
                DeviceAuthorizationState.Initializing -> {
                    navController.navigate(OnboardingScreen.Initializing.route)
                }
                DeviceAuthorizationState.Authorization -> {
                    navController.navigate(OnboardingScreen.DeviceAuthorization.route)
                }
                DeviceAuthorizationState.NotStarted, DeviceAuthorizationState.Validation -> {
                    TeamsLogger.debug("Onboarding", "UnHandled DeviceAuthorizationState: ${it.state}")
                }
                else -> {}
            }
        }
    }


    /**
     * Unregisters the feedback callback added by registerFeedbackCallback, but only when the core
     * is initialized.
     */
    override fun onMAMDestroy() {
        super.onMAMDestroy()
        if (coreFramework.scfInitialized()) {
            feedbackViewModel.unregister()
        }
    }

    /**
     * The footer logo shares the logs, as the long press on the other onboarding screens' footer
     * does.
     */
    internal fun onFooterLogoClicked() {
        OnboardingUtils.longPressActionForShareLogs(this)
    }

    /**
     * The isGuestLogin flag goes unchanged to the feedback view model.
     */
    internal fun startReportAnIssue(isGuestLogin: Boolean) {
        feedbackViewModel.startFeedbackDetails(isGuestLogin)
    }

    /**
     * Adds three observers on the OTP LiveData. It is called once, from the guarded block in
     * setContent.
     */
    @Composable
    private fun observeOAuthHelperOTP() {
        onShowOTPScreenLiveData.observe(this) {
            oAuthHelperOTPModel.value = it
            TeamsLogger.debug("OAuthHelper", "showOAuthOTP Screen")
            // A dialog already under this tag is dismissed before the new one is shown, so an
            // older OTP dialog does not remain beneath it.
            supportFragmentManager.findFragmentByTag("OAuthHelperOTPFragmentDialog")?.let { oauthHelperOTPFragment ->
                (oauthHelperOTPFragment as OAuthHelperOTPFragmentDialog).dismiss()
            }?:let{
                TeamsLogger.debug("OAuthHelper", "OAuthHelperOTPFragmentDialog not found!")
            }
            val oAuthHelperOTPFragmentDialog = OAuthHelperOTPFragmentDialog()
            // The model travels in the fragment arguments under oauthhelperotpmodel. Fragment
            // arguments are kept when the fragment is recreated.
            oAuthHelperOTPFragmentDialog.arguments = bundleOf(Pair("oauthhelperotpmodel", it))
            oAuthHelperOTPFragmentDialog.show(
                supportFragmentManager,
                "OAuthHelperOTPFragmentDialog"
            )
        }

        // Any emitted value dismisses the dialog; the Boolean itself is never read.
        onDismissOTPScreenLiveData.observe(this) {
            TeamsLogger.warn("OAuthHelper", "OAuthHelperOTPScreen dismiss")
            supportFragmentManager.findFragmentByTag("OAuthHelperOTPFragmentDialog")?.let {
                (it as OAuthHelperOTPFragmentDialog).dismiss()
            }?:let{
                TeamsLogger.debug("OAuthHelper", "OAuthHelperOTPFragmentDialog not found!")
            }
        }

        // Each pair holds the URL first and the agent type second. With simpleCustomTabs false, a
        // Custom Tabs request goes through the full login flow with its redirect PendingIntents.
        onLaunchAuthUrlOAuthHelperOPTLiveData.observe(this) {
            openLoginUrlwithAuthAgentSystemBrowser(it.first, it.second, false)
        }
    }

    /**
     * Clears the guest flag and starts the cross launch with both URLs. Success is reported to the
     * view model right after the launch call returns.
     */
    internal fun handleCrossLaunch(onboardingModel: OnboardingModel) {
        TeamsLogger.debug(
            "Onboarding",
            "Handling cross-launch for meeting url: ${onboardingModel.joinMeeting_CrossLaunch.meetingUrl}"
        )
        TeamsApplication.get().isGuest = false
        IntentUtils.launchIntentToWebexMeeting(
            this,
            onboardingModel.joinMeeting_CrossLaunch.mobileCrossLaunchUrl,
            onboardingModel.joinMeeting_CrossLaunch.meetingUrl
        )

        scfOnboardingViewModel.onCrosslaunchSuccess()
    }

    /**
     * buildBrowserConfig picks the agent. Custom Tabs launch with the application context; any
     * other agent opens the link in an external browser.
     */
    internal fun openLearnMore(urlString: String) {
        val config = BrowserUtils.buildBrowserConfig(urlString)
        if (config.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
            BrowserUtils.performLaunchUrlRequestViaCustomTabs(
                urlString,
                config,
                applicationContext
            )
        } else {
            openLinkWithBrowser(urlString)
        }
    }

    /**
     * Forwards model changes from the feedback view model to onboardingCallback. onMAMDestroy
     * unregisters the callback when the core is initialized.
     */
    internal fun registerFeedbackCallback() {
        val feedbackViewModelCallback = object : IFeedbackViewModelCallback {
            override fun onFeedbackModelChanged(feedbackModel: FeedbackModel) {
                onboardingCallback.invokePostFeedbackModelData(feedbackModel)
            }
        }
        feedbackViewModel.register(feedbackViewModelCallback)
    }

    /**
     * Runs on Dispatchers.Default, the activity's coroutineContext. beforeLogin true marks the
     * email as sent before sign-in.
     */
    fun sendFeedbackViaEmail() {
        TeamsLogger.debug("Onboarding", "Sending feedback Via Email")
        launch(coroutineContext) {
            FeedbackHelper.startEmailActivity(this@OnboardingActivity, logcatPrint, beforeLogin = true)
        }
    }

    private fun copyFileToLogDirectory(source: String, fileName: String) {
        logcatPrint.copyFileToLogDirectory(source, fileName)
    }

    /**
     * The progress dialog is shown and dismissed within this same call. The task and the app then
     * close, whatever popupType is.
     */
    fun showQuitPopupAndExit(popupType: OnboardingPopupType = OnboardingPopupType.NA) {

        TeamsLogger.debug("mUseLegacyLogin", "mUseLegacyLogin SwitchToOldSignIn")
        val dialog = TransparentProgressDialog()
        dialog.show(supportFragmentManager, "progress_dialog_tag")

        applicationContext?.let {
            // Only SwitchAppConfig writes settings. The comparison below makes isFedRAMPEmployee
            // true for exactly one env type and false for every other.
            if (popupType == OnboardingPopupType.SwitchAppConfig) {
                TeamsLogger.debug(
                    "Onboarding",
                    "selectedAppServerEnvType : $selectedAppServerEnvType"
                )
                settings.appEnvConfigType = selectedAppServerEnvType.toString()
                settings.isFedRAMPEmployee = selectedAppServerEnvType == AppServerEnvType.WebexForGovt
            }
        }

        dialog.dismiss()
        finishAndRemoveTask()
        LoginUtils.closeApp()
    }

    /**
     * Does nothing when the authorization URL is blank. Otherwise the usable browser from the
     * fallback list picks the path: WebView only launches; Custom Tabs and external browser also
     * move to SystemBrowserAuth; no usable browser moves to CCTSupportedBrowserNotFoundScreen.
     */
    internal fun processBrowserAuth(
        onboardingModel: OnboardingModel,
        navController: NavHostController
    ) {
        // Fall back browser info from Auth
        val fallbackInfo = onboardingModel.browserAuth.fallbackInfo
        val browsersList = BrowserUtils.getInstalledBrowsers(applicationContext)
        val defaultBrowser = BrowserUtils.getDefaultBrowser(applicationContext)
        TeamsLogger.debug("Onboarding", "defaultBrowser=$defaultBrowser, browser available = $browsersList")
        val authorizationUrl= onboardingModel.browserAuth.authorizationUrl
        if (authorizationUrl.isNotEmptyOrBlank()) {
            val browser: OnboardingBrowserFallbackInfo? =
                BrowserUtils.getAvailableBrowserFromFallbackBrowserList(
                    fallbackInfo,
                    applicationContext
                )
            // Only the first entry is logged, as the requested one; an empty list skips the log.
            if (fallbackInfo.isNotEmpty())
                TeamsLogger.debug("Onboarding", "Requested browser[${fallbackInfo[0].currentAuthorizationType.name}], available browser [${browser?.currentAuthorizationType?.name}] ")
            //If available, use the requested one on the top of the list
            browser?.let {
                when (browser.currentAuthorizationType) {
                    // No navigation happens here. The WebView sign-in starts through
                    // performAuthRequestViaWebView, and its outcome comes back as an intent to
                    // this activity.
                    AuthorizationUserAgentType.Android_WebView -> {
                        handleBrowserAuthForAuthorizationUrl(
                            onboardingModel.browserAuth.authorizationUrl,
                            browser.currentAuthorizationType, fallbackInfo)
                    }

                    AuthorizationUserAgentType.Android_ChromeCustomTabs -> {

                        handleBrowserAuthForAuthorizationUrl(
                            onboardingModel.browserAuth.authorizationUrl,
                            browser.currentAuthorizationType, fallbackInfo)
                        navController.navigate(OnboardingScreen.SystemBrowserAuth.route)

                    }

                    AuthorizationUserAgentType.Android_BrowserCrossLaunch -> {
                        openLinkWithBrowser(onboardingModel.browserAuth.authorizationUrl)
                        navController.navigate(OnboardingScreen.SystemBrowserAuth.route)
                    }

                    else -> {
                        // Any other agent type is only logged; no browser opens and the screen
                        // does not change.
                        TeamsLogger.debug(
                            "Onboarding",
                            "Browser type [${browser.currentAuthorizationType.name}] not support. Using external browser"
                        )
                    }
                }
            }
                ?: run {
                    TeamsLogger.debug("Onboarding", "No Support browser find!")
                    navController.navigate(OnboardingScreen.CCTSupportedBrowserNotFoundScreen.route) {

                    }
                }
        }
    }

    /**
     * Observes the core's request to open a sign-in URL, given as a (url, agent type) pair, and
     * opens it with simpleCustomTabs left false.
     */
    internal fun processSystemBrowserAuth() {
        coreFramework.openUrlInCustomTab.observe(this) {
            TeamsLogger.debug(
                "Onboarding",
                "start sso in systembrowser state with Url[${it.first}] and BrowserType[${it.second}]"
            )
            openLoginUrlwithAuthAgentSystemBrowser(
                it.first,
                it.second
            )
        }
    }


    /**
     * Opens the URL in Custom Tabs pinned to config.browserPackageName, with no redirect or
     * cancellation PendingIntents and without recording the user agent.
     */
    private fun openLoginUrlwithAuthAgentSystembrowserNoAuthMgr(url: String) {
        val config = BrowserUtils.buildBrowserConfig(url)
        val browserService = createBrowserService(config)
        val builder = browserService.createCustomTabsIntentBuilder(applicationContext)
        val launchCustomTabsIntent =
            builder.build().intent.apply { setPackage(config.browserPackageName) }
        launchCustomTabsIntent.data = config.uri

        requireActivity().startActivitySafely(launchCustomTabsIntent)
    }

    /**
     * WebView and Custom Tabs go through handleBrowserAuthForAuthorizationUrl with an empty
     * fallback list, so the WebView intent gets no alternatives. The external browser option just
     * opens the link.
     */
    private fun openLoginUrlwithAuthAgentSystemBrowser(
        url: String,
        authBrowserType: AuthorizationUserAgentType, simpleCustomTabs: Boolean = false
    ) {

        val browsersList = BrowserUtils.getInstalledBrowsers(applicationContext)
        val defaultBrowser = BrowserUtils.getDefaultBrowser(applicationContext)
        TeamsLogger.debug(
            "Onboarding",
            "defaultBrowser=$defaultBrowser, browser available = $browsersList, we need to use [${authBrowserType}], if launch customtab use simple form = $simpleCustomTabs"
        )

        when (authBrowserType) {
            AuthorizationUserAgentType.Android_WebView -> {
                handleBrowserAuthForAuthorizationUrl(
                    url,
                    authBrowserType, arrayListOf()
                )
            }

            AuthorizationUserAgentType.Android_ChromeCustomTabs -> {
                // The simple form opens the page through performLaunchUrlRequestViaCustomTabs. It
                // skips the login PendingIntents and the user agent preference write.
                if (simpleCustomTabs) {
                    val config = BrowserUtils.buildBrowserConfig(
                        url,
                        AuthorizationUserAgentType.Android_ChromeCustomTabs
                    )
                    BrowserUtils.performLaunchUrlRequestViaCustomTabs(
                        url,
                        config,
                        requireActivity()
                    )
                } else {
                    handleBrowserAuthForAuthorizationUrl(
                        url,
                        authBrowserType,
                        arrayListOf()
                    )
                }

            }

            AuthorizationUserAgentType.Android_BrowserCrossLaunch -> {

                openLinkWithBrowser(url)

            }

            else -> {
                TeamsLogger.debug(
                    "Onboarding",
                    "AuthorizationUserAgentType=${authBrowserType.name} not support"
                )
            }
        }

    }

    /**
     * Runs on every resume, so in integration mode the override is applied again each time the
     * activity returns to the foreground.
     */
    override fun onMAMResume() {
        super.onMAMResume()
        if (getKoinScope().get<EnvConfig>().isIntegrationEnvMode()) {
            scfOnboardingViewModel.setOverrideU2CUrl("https://u2c-intb.example/u2c/api/v1")
        }
    }


    /**
     * setIntent comes first, so later getIntent calls, such as those in
     * handleNavigationToTeamsActivity, read this newest intent.
     */
    override fun onMAMNewIntent(intent: Intent?) {
        super.onMAMNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    /**
     * Only intents that isWebexAuth accepts and that carry data are verified, and the response is
     * stored on the application. handleIntent calls this before the OTP check, so every intent
     * passes through it.
     */
    private fun handleWebexAuth(intent: Intent?) {
        if (intent != null) {
            val isWebViewFedRampAuthIntent = intent.isWebexAuth()
            if (isWebViewFedRampAuthIntent) {
                intent.data?.let {
                    val webexAuthResponse =
                        scfOnboardingViewModel.verifyExternalAppAuthRequest(
                            it.toString()
                        )
                    TeamsApplication.get()
                        .setWebexAuthResponse(webexAuthResponse)
                }
            }
        }
    }

    /**
     * Claims intents whose data host is oauthotp on variants passing isWebexVariant. It sends the
     * whole data string to validateOTP with an empty first argument, and returning true stops
     * handleIntent.
     */
    private fun handleOAuthOTPIntent(intent: Intent?): Boolean {
        if (intent != null) {
            val isWebexVariant = intent.isWebexVariant()
            if (isWebexVariant && intent.data?.host == "oauthotp") {
                scfOAuthHelperOTPViewModel.validateOTP("", intent.data.toString())
                return true // intent handled
            }
        }
        return false // intent not handled
    }



    /**
     * Order: web auth response, then OTP, then one of two branches. With no meeting URL and no
     * pending referrer check, ACTION_VIEW links go to handleDeeplink and all other intents to
     * handleAuthRedirectionOrCancellation. Otherwise the referrer flag is cleared and the meeting
     * link, or failing that the Play Store referrer, is used.
     */
    private fun handleIntent(intent: Intent?) {
        handleWebexAuth(intent)
        if (handleOAuthOTPIntent(intent)) {
            TeamsLogger.info("Onboarding", "OAuthOTP intent handled, return")
            return
        }
        if (intent != null) {
            val appLinkAction = intent.action

            val appLinkData = intent.data
            val extras = intent.extras
            var meetingUrl = this.getValidMeetingContent(intent)
            // Example: on a fresh install with the referrer check still allowed, even a launch
            // intent without a meeting link takes the else branch and calls
            // checkPlayStoreReferrerInfo.
            if (!shouldCheckPlayStoreReferrerApi() && !meetingUrl.isNotEmptyOrBlank()) {
                if (Intent.ACTION_VIEW == appLinkAction) {
                    appLinkData?.let { uri ->
                        val scheme = uri.scheme
                        val host = uri.host
                        val path = uri.lastPathSegment

                            // Only https links on the two listed hosts reach handleDeeplink; other
                            // schemes or hosts are dropped without a log.
                            path?.let {
                                if (scheme == "https"){
                                    if (host == "web.example" || host == "web-int.example") {
                                        handleDeeplink(it, appLinkData)
                                    }
                                }
                            }

                    }
                } else {
                    // With no extras, the pending-dialog state keeps its previous value.
                    extras?.run {
                        if (containsKey("showLoaderWhileNavigatingToCCT")) {
                            showSignInPendingDialog.value =
                                getBoolean("showLoaderWhileNavigatingToCCT")
                        } else {
                            showSignInPendingDialog.value = false
                        }
                    }
                    handleAuthRedirectionOrCancellation(intent)
                }
            } else {
                // Cleared before either path, so a later intent in this process does not query the
                // referrer again.
                TeamsApplication.get().shouldCheckPlayStoreApi = false
                if (meetingUrl.isNotEmptyOrBlank()) {
                    val params = IntentUtils.getJoinMeetingParams(intent, "onboarding-page")
                    callOrigin = params.callOrigin
                    TeamsLogger.debug(
                        "Onboarding",
                        "Handle Join meeting from link click event, correlationID ${params.correlationID}"
                    )
                    // The protocol is built from the correlation ID, the origin, the join
                    // suggestion and the intent data. It is then passed to the view model with the
                    // meeting URL and join transaction ID.
                    val launchPathOfTheProtocol =
                        CrossLaunchUtils.getCrossLaunchProtocol(
                            params.correlationID,
                            callOrigin, params.meetingJoinSuggestion, intent.data
                        )
                    scfOnboardingViewModel.handleJoinMeetingLinkClicked(
                        meetingUrl, params.joinTXId, launchPathOfTheProtocol
                    )
                } else {
                    TeamsLogger.debug("Onboarding", "Check for meeting link in PlayStoreReferrer")
                    this.checkPlayStoreReferrerInfo()
                }
            }
        }
    }

    /**
     * Both must hold: appVersionState is FRESH_INSTALL, and shouldCheckPlayStoreApi is still set,
     * since handleIntent clears it.
     */
    private fun shouldCheckPlayStoreReferrerApi(): Boolean {
        // check playStoreApi only on a fresh installation, while the application still allows it
        return (applicationContext as TeamsApplication).appVersionState == AppUpdateState.FRESH_INSTALL
                && (applicationContext as TeamsApplication).shouldCheckPlayStoreApi
    }

    /**
     * Returns an empty string when IntentUtils finds no meeting content, and handleIntent then
     * treats the intent as a non-meeting one.
     */
    private fun getValidMeetingContent(intent: Intent) =
        if (IntentUtils.isIntentMeetingContent(intent)) {
            IntentUtils.parseMeetingUrl(intent)
        } else {
            ""
        }

    /**
     * Runs on Dispatchers.IO in lifecycleScope, so it is cancelled if the activity is destroyed.
     * Any exception goes to the handler, which logs it. Nothing happens without Google services or
     * when no referrer info comes back.
     */
    private fun checkPlayStoreReferrerInfo() {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            TeamsLogger.error("Onboarding", throwable, "Failed to fetch play store referrer info")
        }
        lifecycleScope.launch(Dispatchers.IO + exceptionHandler) {
            if (FcmServiceUtils.isGoogleServiceAvailable()) {
                //Handle join meeting from android app context
                //Retrieve linkClickedUrl if exist. Fetch information only on fresh install from link click
                PlayStoreReferrerUtils.fetchPlayStoreReferrerInfo(applicationContext)?.let {
                    TeamsLogger.debug(
                        "Onboarding",
                        "Handle Join meeting from link click retrieved from play store"
                    )
                    // The referrer supplies its own origin, original content and first-time flag.
                    // The join suggestion and intent data are null because no link intent is
                    // involved.
                    val launchPath = CrossLaunchUtils.getCrossLaunchProtocol(
                        it.crosslaunchCorrelationId,
                        it.origin,
                        null,
                        null,
                        it.originalContent, it.firstTimeUser
                    )
                    scfOnboardingViewModel.handleJoinMeetingLinkClicked(
                        it.meetingUrl,
                        it.joinTXId,
                        launchPath
                    )
                }
            } else {
                TeamsLogger.info("Onboarding", "isGoogleServiceAvailable is false")
            }
        }
    }

    /**
     * Extras are tested in order, and the first flag that is set wins; with no extras, nothing
     * happens. When extras exist but none of the four flags is true, the final branch treats the
     * intent data as the redirect URL.
     */
    private fun handleAuthRedirectionOrCancellation(intent: Intent) {
        intent.extras?.let {

            if (it.containsKey("loginAuthFailed") && it.getBoolean("loginAuthFailed")) {
                TeamsLogger.debug(
                    "Onboarding",
                    "Authorization flow canceled by user, redirecting to previous state, preLoginId: ${coreFramework.getPreLoginId()}"
                )
                // Removed so the flag is not acted on again when this intent is read later, for
                // example when handleNavigationToTeamsActivity copies its extras.
                intent.removeExtra("loginAuthFailed")
                scfOnboardingViewModel.handleBackButtonClicked()
            } else if (it.containsKey("loginAuthUrlInvalidError") && it.getBoolean("loginAuthUrlInvalidError")) {
                TeamsLogger.error(
                    "Onboarding",
                    message = "Authorization Redirect Url Invalid, aborting authorization flow and redirecting to Enter Email, preLoginId: ${coreFramework.getPreLoginId()}"
                )
                // This branch only logs and removes the flag; it makes no view model call.
                intent.removeExtra("loginAuthUrlInvalidError")
            } else if (it.containsKey("urlOpenWithCCT") && it.getBoolean("urlOpenWithCCT", false)) {
                val authorizationUrl = it.getString("url")
                authorizationUrl?.let {
                    val userState = scfOnboardingViewModel.getOnboardingState(false)
                    val userName = userState.userData.email
                    // An empty email is only logged; the Custom Tabs sign-in still starts.
                    if (userName.isEmpty() || userName.isBlank())
                        TeamsLogger.warn("Onboarding", "Email is empty.")
                    handleBrowserAuthForAuthorizationUrl(
                        it,
                        AuthorizationUserAgentType.Android_ChromeCustomTabs, arrayListOf()
                    )
                } ?:
                TeamsLogger.error("Onboarding", message = "AuthorizationUrl empty!")
            } else if (it.containsKey("oauthLoginCompleted") && it.getBoolean("oauthLoginCompleted")) {
                scfOnboardingViewModel.handleOAuthRedirection(intent.dataString.toString())
            } else {
                val dataString = intent.dataString
                TeamsLogger.info(
                    "Onboarding",
                    "Authorization Redirect Url contains url, successfully finished authorization flow: "
                            + BrowserUtils.sanitizeRedirectUrl(dataString.toString()) + " "
                )
                // Runs on the activity's Default dispatcher. The success log is queued on
                // deferredActions under PER_USER_SETTINGS_INITIALIZED. A null data string skips
                // both.
                dataString?.let { redirectUrl ->
                    launch {
                        scfOnboardingViewModel.handleOAuthRedirection(redirectUrl)
                        deferredActions.enqueue(Trigger.PER_USER_SETTINGS_INITIALIZED) {
                            logAuthRedirectSuccess(this@OnboardingActivity, redirectUrl)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the config for WebView or Custom Tabs and starts the matching request. The user agent
     * is always queued for saving, and for unsupported types the default BrowserConfig() value is
     * saved. The value is stored as an enum ordinal, so reordering BrowserUserAgent changes what
     * saved values mean.
     */
    private fun handleBrowserAuthForAuthorizationUrl(
        authorizationUrl: String,
        browserType: AuthorizationUserAgentType,
        browserErrorFallbackInfo: List<OnboardingBrowserFallbackInfo>
    ) {
        var browserConfig = BrowserConfig()
        when (browserType) {
            AuthorizationUserAgentType.Android_WebView -> {
                browserConfig = BrowserUtils.buildBrowserConfig(
                    authorizationUrl,
                    AuthorizationUserAgentType.Android_WebView
                )

                performAuthRequestViaWebView(
                    authorizationUrl,
                    browserConfig,
                    browserErrorFallbackInfo
                )
            }

            AuthorizationUserAgentType.Android_ChromeCustomTabs -> {
                browserConfig = BrowserUtils.buildBrowserConfig(
                    authorizationUrl, AuthorizationUserAgentType.Android_ChromeCustomTabs
                )

                performAuthRequestViaCustomTabs(
                    authorizationUrl,
                    browserConfig
                )
            }

            else -> {
                TeamsLogger.warn(
                    "Onboarding",
                    "AuthorizationUserAgentType[${browserType.name}] not support"
                )
            }
        }
        // The write is queued under PER_USER_SETTINGS_INITIALIZED rather than done now. The lambda
        // reads browserConfig, which the when above has already assigned.
        deferredActions.enqueue(Trigger.PER_USER_SETTINGS_INITIALIZED) {
            perUserSettings.setLongPref(
                PerUserSettings.LongPerUserPreference.SIGN_IN_BROWSER_USER_AGENT,
                browserConfig.browserUserAgent.ordinal.toLong()
            )
        }
    }

    /**
     * The launcher PendingIntent reopens this activity plainly. The cancellation one reopens it
     * with loginAuthFailed and FLAG_ACTIVITY_CLEAR_TOP, which handleAuthRedirectionOrCancellation
     * turns into handleBackButtonClicked.
     */
    private fun performAuthRequestViaCustomTabs(
        authorizationUrl: String,
        browserConfig: BrowserConfig
    ) {
        val loginAuthLauncherIntent = Intent(this, OnboardingActivity::class.java)
        val loginAuthCancellationIntent = Intent(this, OnboardingActivity::class.java).apply {
            putExtra("loginAuthFailed", true)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        val browserService = createBrowserService(browserConfig)
        val builder = browserService.createCustomTabsIntentBuilder(applicationContext)
        val customTabsIntent = builder.build()

        // Request codes 0 and 1 keep the two PendingIntents apart. Extras do not count when the
        // system matches PendingIntents, so with a single code both intents would resolve to the
        // same one.
        val loginAuthLauncherPendingIntent: PendingIntent =
                MAMPendingIntent.getActivity(this, 0, loginAuthLauncherIntent, intentFlagValue)
            val loginAuthCancellationPendingIntent: PendingIntent =
                MAMPendingIntent.getActivity(this, 1, loginAuthCancellationIntent, intentFlagValue)

        browserService.performLoginAuthRequestViaCustomTabs(
            authorizationUrl,
            loginAuthLauncherPendingIntent,
            loginAuthCancellationPendingIntent,
            customTabsIntent
        )
    }

    /**
     * Uses the same PendingIntent pair and request codes as the Custom Tabs path. The WebView
     * intent also carries the fallback browser list.
     */
    private fun performAuthRequestViaWebView(
        authorizationUrl: String,
        browserConfig: BrowserConfig,
        browserErrorFallbackInfo: List<OnboardingBrowserFallbackInfo>
    ) {
        val loginAuthLauncherIntent = Intent(this, OnboardingActivity::class.java)
        val loginAuthCancellationIntent = Intent(this, OnboardingActivity::class.java).apply {
            putExtra("loginAuthFailed", true)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        val browserService = createBrowserService(browserConfig)
        val webViewLaunchIntent =
            BrowserUtils.createWebViewIntent(
                this.requireActivity(),
                authorizationUrl,
                browserErrorFallbackInfo
            )

        val loginAuthLauncherPendingIntent: PendingIntent =
                MAMPendingIntent.getActivity(this, 0, loginAuthLauncherIntent, intentFlagValue)
            val loginAuthCancellationPendingIntent: PendingIntent =
                MAMPendingIntent.getActivity(this, 1, loginAuthCancellationIntent, intentFlagValue)

        browserService.performLoginAuthRequestViaWebView(
            authorizationUrl,
            loginAuthLauncherPendingIntent,
            loginAuthCancellationPendingIntent,
            webViewLaunchIntent
        )
    }

    /**
     * Creates a new CustomTabsManager and BrowserService on every call, both on the application
     * context.
     */
    private fun createBrowserService(browserConfig: BrowserConfig): BrowserService {
        TeamsLogger.info("Onboarding", "Creating BrowserService")
        val customTabsManager = CustomTabsManager(applicationContext)
        return BrowserService(
            applicationContext, browserConfig, customTabsManager
        )
    }

    /**
     * The platform calls this two-argument form only for activities declared with persistableMode
     * persistAcrossReboots. Both overrides write the same keys, so either save path keeps them.
     */
    override fun onSaveInstanceState(oState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(oState, outPersistentState)
        oState.putStringArrayList(FEEDBACK_FILE_CACHE, uploadFileCache)
        oState.putString(CALL_ORIGIN, callOrigin)
    }

    override fun onMAMSaveInstanceState(outState: Bundle) {
        super.onMAMSaveInstanceState(outState)
        outState.putStringArrayList(FEEDBACK_FILE_CACHE, uploadFileCache)
        outState.putString(CALL_ORIGIN, callOrigin)
    }

    /**
     * Only starts OnboardingSignOutActivity; this activity stays open.
     */
    fun initiateSignOut() {
        val i = Intent(this, OnboardingSignOutActivity::class.java)
        startActivitySafely(i)
    }

    /**
     * The positive button confirms the decline for downloadId through the view model; the negative
     * one only dismisses.
     */
    fun onDisclaimerDeclined(downloadId: String, messageAlert: MessageAlert) {
        WebexAlertDialog.Builder(this)
            .setTitle(messageAlert.title)
            .setMessage(messageAlert.message)
            .setPositiveButton(messageAlert.okButtonLabel) { _, _ ->
                scfOnboardingViewModel.handleDisclaimerDeclined(downloadId)
            }
            .setNegativeButton(messageAlert.cancelButtonLabel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }


    /**
     * The guest path needs both the model's isJoiningAsGuest and the application's isGuest; the
     * Complete state sets isGuest from the model just before calling this. Example: with
     * isJoiningAsGuest true, GuestJoinActivity starts at once. With it false, a TeamsActivity
     * intent is built and launched only after per-user settings are initialized.
     */
    internal fun handleNavigationToTeamsActivity(
        onboardingModel:
        OnboardingModel
    ) {
        TeamsLogger.info("JoinMeeting", "handleNavigationToTeamsActivity")

        TeamsApplication.get().setExternalAppLoginSuccess(true)
        if (onboardingModel.joinMeetingData.isJoiningAsGuest &&
            TeamsApplication.get().isGuest) {
            val intent = Intent(applicationContext, GuestJoinActivity::class.java)
            intent.putExtra(
                "join_meeting_data",
                onboardingModel.joinMeetingData.meetingJoinUrl
            )
            intent.putExtra(
                "join_meeting_correlation_id",
                onboardingModel.joinMeetingData.correlationId
            )
            intent.putExtra(
                "MeetingJoinSuggestion", onboardingModel
                    .meetingJoinSuggestion as Parcelable
            )
            intent.putExtra("callOrigin", callOrigin)
            TeamsLogger.info("JoinMeeting", "OnboardingActivity --> GuestJoinActivity")
            startActivity(intent)
            // Finished right after starting, so back does not return to onboarding.
            finish()
        } else {
            TeamsApplication.get().isGuest = false
            val intent = Intent(requireActivity(), TeamsActivity::class.java)
            // TTI telemetry for this path closes here, stopping the OnboardingProcess timer named
            // at creation.
            TTITelemetryUtils.setAuthMethod(authMethod)
            TTITelemetryUtils.updateCount("HeadingToTeams")
            TTITelemetryUtils.stopEventTimer("OnboardingProcess")


            // A meeting URL in the model takes precedence over anything in the launch intent.
            if (onboardingModel.joinMeetingData.meetingJoinUrl.isNotEmptyOrBlank()) {
                intent.putExtra(
                    "join_meeting_data",
                    onboardingModel.joinMeetingData.meetingJoinUrl
                )
                intent.putExtra(
                    "join_meeting_correlation_id",
                    onboardingModel.joinMeetingData.correlationId
                )
                intent.putExtra(
                    "MeetingJoinSuggestion", onboardingModel
                        .meetingJoinSuggestion as Parcelable
                )
            } else {
                // Otherwise the launch intent's action, data and extras are forwarded, so
                // TeamsActivity receives the call, meeting, assistant or launch request that
                // opened onboarding.
                intent.setAction(getIntent().action)
                if (IntentUtils.isIntentCallingContent(getIntent()) ||
                    IntentUtils.isIntentCallingFromContactApp(getIntent()) ||
                    IntentUtils.isIntentForDialPad(getIntent()) ||
                    IntentUtils.isIntentMeetingContent(getIntent())
                ) {
                    // Calling and meeting content drop the action and keep only data and type.
                    intent.setAction(null)
                    intent.setDataAndType(
                        getIntent().data,
                        getIntent().type
                    )
                    TeamsLogger.info(
                        "Onboarding",
                        "OnboardingActivity --> TeamsActivity, receive cross launch from uri ${getIntent().data}, ${getIntent().type}"
                    )
                } else if (IntentUtils.isGoogleAssistantFeature(getIntent())) {
                    TeamsLogger.info(
                        "Onboarding GoogleAssistant",
                        "OnboardingActivity --> TeamsActivity, google assistant use case - transfer intent as is"
                    )
                } else if (IntentUtils.isIntentForLaunchApp(getIntent())) {
                    TeamsLogger.info(
                        "Onboarding",
                        "OnboardingActivity --> TeamsActivity, launch and land on the conversation list"
                    )
                    // Set on the launch intent before the extras copy below, so the destination
                    // reaches TeamsActivity; placing it after the copy would leave it out.
                    getIntent()
                        ?.putExtra(
                            "destination",
                            R.id.spaceListFragment
                        )
                }
                getIntent().extras?.let { intent.putExtras(it) }
            }
            // Waits for PER_USER_SETTINGS_INITIALIZED, then starts on Dispatchers.Main through
            // lifecycleScope, which drops the launch if this activity is already destroyed.
            deferredActions.enqueue(Trigger.PER_USER_SETTINGS_INITIALIZED) {
                lifecycleScope.launch(Dispatchers.Main) {
                    teamsActivityLaunchAction(this@OnboardingActivity, intent)
                }
            }
        }
    }

    fun onSettingsMenuOptionClicked(itemType: OnboardingSettingsMenuItemType) {
        scfOnboardingViewModel.onSettingsMenuOptionClicked(itemType)
    }

    /**
     * Tablets flip showAppServerEnvConfigDialog. Phones run the package-level function of the same
     * name in the given scope; it needs the fully qualified name because this member would
     * otherwise shadow it.
     */
    @OptIn(ExperimentalMaterialApi::class)
    fun toggleAppConfigDialog(
        bottomSheetScaffoldState: BottomSheetScaffoldState,
        scope: CoroutineScope,
        checkState: Boolean = true
    ) {
        // If Tablet
        if (OSUtils.isTabletDevice()) {
            showAppServerEnvConfigDialog.value = !showAppServerEnvConfigDialog.value
        } else {
            scope.launch {
                com.daltadex.teams.onboarding.toggleAppConfigDialog(checkState, bottomSheetScaffoldState)
            }

        }
    }

    /**
     * A null inbox intent shows the no_email_app alert; an ActivityNotFoundException is only
     * logged.
     */
    fun openEmailApp() {
        try {
            val emailInboxIntent = IntentUtils.getEmailInboxIntent(requireActivity())
            if (emailInboxIntent != null) {
                startActivitySafely(emailInboxIntent)
            }
            else {
                TeamsLogger.debug("Onboarding", "Cannot open email app since emailIntent is null")
                WebexAlertDialog.Builder(requireActivity())
                    .setCancelable(true)
                    .setTitle("")
                    .setMessage(R.string.no_email_app)
                    .setPositiveButton(R.string.ok, null)
                    .create().show()
            }
        } catch (notFoundException: ActivityNotFoundException) {
            TeamsLogger.warn("Onboarding", "Cannot open email app.")
        }
    }


    /**
     * Only a dispatcher, Dispatchers.Default. It is used by launch in sendFeedbackViaEmail and in
     * the redirect branch of handleAuthRedirectionOrCancellation.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    /**
     * Empty realms are ignored. A non-empty realm replaces any dialog under the ProxyAuth tag with
     * a new one for that realm, and the safe cast leaves a non-dialog fragment under that tag
     * untouched.
     */
    private fun addProxyAuthenticationObserver() {
        coreFramework.proxyAuthenticationLiveData.observe(this) { realm ->
            if(realm.isNotEmpty()) {
                val dialogFragment:DialogFragment? =  supportFragmentManager.findFragmentByTag(
                    "ProxyAuth") as? DialogFragment
                dialogFragment?.dismiss()
                ProxyAuthenticationDialogFragment.newInstance(realm).show(supportFragmentManager,
                    "ProxyAuth"
                )
            }
        }
    }

    /**
     * Null data does nothing. Every handler whose segment matches, ignoring case, runs, and a null
     * handlerFx is skipped.
     */
    private fun handleDeeplink(pathSegment: String, appLinkData: Uri?) {
        TeamsLogger.debug("Onboarding", "Handle path[$pathSegment]")

        appLinkData?.let {  uri ->
            deeplinkHandler.forEach {
                if (it.segmentPath.equals(pathSegment, true)) {
                    it.handlerFx?.invoke(uri)
                }
            }
        }

    }

    /**
     * Without storage permission, the chooser opens only from the permission callback, once
     * handleFileChooserPermissionResult confirms the grant.
     */
    fun startFileChooser() {
        if(!permissionsHelperV2.hasAllPermissions(PermissionRequest.STORAGE)){
            requestUserPermissions(
                requestCode = PermissionRequest.STORAGE,
                callback = { requestCode, _ ->
                    handleFileChooserPermissionResult(requestCode)
                })
        }
        else {
            FeedbackHelper.chooseFiles(this@OnboardingActivity, feedbackViewModel)
        }
    }

    /**
     * Checks the permission again itself instead of reading a result from the request; only
     * STORAGE leads anywhere.
     */
    private fun handleFileChooserPermissionResult(permissions: PermissionRequest) {
        var result = permissionsHelperV2.hasAllPermissions(permissions)
        when(permissions){
            PermissionRequest.STORAGE -> {
                if(result){
                    FeedbackHelper.chooseFiles(this@OnboardingActivity, feedbackViewModel)
                }
            }
            else -> {}
        }

    }

    /**
     * Requests notification permission when it is missing, with no callback.
     */
    private fun requestInitialPermissions(){
        if(!permissionsHelperV2.hasPostNotificationsPermission()){
            requestUserPermissions(requestCode = PermissionRequest.POST_NOTIFICATIONS)
        }
    }

    /**
     * Opens TeamsActivity with the prepared intent and closes onboarding, so back does not return to
     * the sign-in screens.
     */
    private fun teamsActivityLaunchAction(activity: OnboardingActivity, intent: Intent) {
        TeamsLogger.info("Onboarding", "OnboardingActivity --> TeamsActivity")
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * Handles one onboarding model emission: the model is stored in the shared Compose state first,
     * so the destination reads it, then the state decides the screen. Browser auth, cross launch and
     * complete go to the activity's handlers; states without a screen are only logged.
     */
    private fun onboardingModelAction(
        localOnboardingModel: MutableState<OnboardingModel>,
        navController: NavHostController,
        onboardingModel: OnboardingModel
    ) {
        // A model that was already handled is skipped.
        if (localOnboardingModel.value === onboardingModel) return
        localOnboardingModel.value = onboardingModel
        val screen = when (onboardingModel.state) {
            OnboardingState.Initializing -> OnboardingScreen.Initializing
            OnboardingState.Start -> OnboardingScreen.Start
            OnboardingState.EnterPin -> OnboardingScreen.EnterPin
            OnboardingState.CreatePassword -> OnboardingScreen.CreatePassword
            OnboardingState.EnterName -> OnboardingScreen.EnterName
            OnboardingState.SignIn_SignUp_EnterEmail -> OnboardingScreen.SignInSignUpEnterEmail
            OnboardingState.SignIn_SignUp_Chooser -> OnboardingScreen.SignInSignUpChooser
            OnboardingState.SignIn_Alternate -> OnboardingScreen.SignInAlternate
            OnboardingState.SignIn_OneTimePin -> OnboardingScreen.SignInOneTimePin
            OnboardingState.SignIn_FedRAMP -> OnboardingScreen.SignInFedRAMP
            OnboardingState.SystemBrowserAuth -> {
                // The core asks for the sign-in url through openUrlInCustomTab, a single-delivery
                // event, so an observer added on a repeated state cannot open the url twice.
                processSystemBrowserAuth()
                OnboardingScreen.SystemBrowserAuth
            }
            OnboardingState.PendingStartup_SignIn -> OnboardingScreen.PendingStartupSignIn
            OnboardingState.UserOption_UnlinkThirdPartyProvider ->
                OnboardingScreen.UserOption_UnlinkThirdPartyProviderScreen
            OnboardingState.UserOption_UnlinkThirdPartyProvider_OneTimePin ->
                OnboardingScreen.UserOption_UnlinkThirdPartyProvider_OneTimePinScreen
            OnboardingState.JoinMeetingStart -> OnboardingScreen.JoinMeetingStart
            OnboardingState.JoinMeeting_EnterMeetingAndGuestInfo ->
                OnboardingScreen.JoinMeetingEnterMeetingAndGuestInfo
            OnboardingState.JoinMeeting_EnterMeetingAndGuestInfoCaptcha ->
                OnboardingScreen.JoinMeetingEnterMeetingAndGuestInfoCaptcha
            OnboardingState.JoinMeeting_EnterGuestInfo -> OnboardingScreen.JoinMeetingEnterGuestInfo
            OnboardingState.JoinMeeting_EnterGuestInfoCaptcha -> OnboardingScreen.JoinMeetingEnterGuestInfoCaptcha
            OnboardingState.JoinMeeting_EnterMeetingInfo -> OnboardingScreen.JoinMeetingEnterMeetingInfo
            OnboardingState.JoinMeeting_EnterMeetingPassword -> OnboardingScreen.JoinMeetingEnterMeetingPassword
            OnboardingState.JoinMeeting_Disclaimer -> OnboardingScreen.JoinMeetingDisclaimer
            OnboardingState.JoinMeeting_GuestLoginRequired -> OnboardingScreen.JoinMeetingGuestLoginRequired
            OnboardingState.JoinMeeting_EnterCaptchaInfo -> OnboardingScreen.JoinMeetingEnterMeetingCaptchaInfo
            OnboardingState.JoinMeeting_PreLoginSettings -> OnboardingScreen.PreLoginSettings
            OnboardingState.JoinMeeting_EditGuestInfo -> OnboardingScreen.JoinMeetingEditGuestInfo
            OnboardingState.BrowserAuth -> {
                processBrowserAuth(onboardingModel, navController)
                null
            }
            OnboardingState.JoinMeeting_CrossLaunch -> {
                handleCrossLaunch(onboardingModel)
                null
            }
            OnboardingState.Complete -> {
                // The session completes as a guest when the core joined the meeting as one.
                TeamsApplication.get().isGuest = onboardingModel.joinMeetingData.isJoiningAsGuest
                handleNavigationToTeamsActivity(onboardingModel)
                null
            }
            else -> {
                TeamsLogger.debug("Onboarding", "No screen for OnboardingState: ${onboardingModel.state}")
                null
            }
        }
        // A repeated state only updates the model; the current screen recomposes with it.
        if (screen != null && navController.currentDestination?.route != screen.route) {
            navController.navigate(screen.route)
        }
    }

    /**
     * Fields are var so they can be filled in place; both start empty.
     */
    data class ProxyCredentials(var username: String = "", var password: String = "")

    /**
     * handlerFx may be null, and handleDeeplink then skips it.
     */
    data class DeeplinkHandler(val deeplinkType: DeeplinkType, val segmentPath: String, val handlerFx: ((Uri) -> Unit)?)

    enum class DeeplinkType {
        NA,
        ACTIVATE,
        FEEDBACK
    }
}
