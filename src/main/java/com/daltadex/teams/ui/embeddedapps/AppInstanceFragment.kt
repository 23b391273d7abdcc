/*
 * Hosts one embedded app's web page in a fragment that is shown either as a dialog or as a
 * navigation destination, and lets the user add that app to the space conversation. onCreateView
 * reads the arguments, builds or reuses a WebView held in AppInstanceViewModel, opens a JS SDK
 * bridge with CoreFramework and wires LiveData observers. Those observers, the WebView client and
 * the bridge callbacks only write Compose state: appBanners, actionEnabled, showProgress and
 * errorScreen. The Compose tree reads that state to draw the toolbar, the Add button, the page or
 * an error screen. showProgress and actionEnabled exist only after the first composition, so
 * earlier writes to them are dropped.
 */
package com.daltadex.teams.ui.embeddedapps

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.IAndroidJsSdkBridgeCallback
import com.daltadex.scf.commonhead.models.AppDisplayContext
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.AppExtensionInstance
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.CustomTabStep
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import com.daltadex.teams.ui.spaceball.ActivitiesViewModel
import com.daltadex.teams.ui.views.CustomAppWebView
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.openLinkWithBrowser
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject

/**
 * Implements IAndroidJsSdkBridgeCallback so that CoreFramework can hand scripts to evaluateScript
 * for the key this fragment registers.
 */
class AppInstanceFragment : BaseFragment(), IAndroidJsSdkBridgeCallback {
    /**
     * Null until onCreateView, and stays null if no context is attached at that point.
     */
    private var webview: CustomAppWebView? = null
    lateinit var appExtension: AppExtension
    private var isDialog: Boolean = false
    /**
     * Assigned in AppInstanceView through rememberSaveable, so it is null until the first
     * composition; all writes use ?. and are lost before then.
     */
    var showProgress: MutableState<Boolean>? = null
    private var actionEnabled: MutableState<Boolean>? = null
    /**
     * A type of NONE hides the banner; ShowEventBanner draws nothing else in that case.
     */
    private var appBanners: MutableState<OnAppAction> = mutableStateOf(OnAppAction(AppBanners.NONE, ""))

    private val appInstanceVM: AppInstanceViewModel by viewModel()
    /**
     * Both view models are scoped to the parent fragment, so state is shared with the picker
     * screens; requireParentFragment throws if this fragment has no parent.
     */
    private val appPickerRouterVM: AppPickerRouterViewModel by viewModels(ownerProducer = { requireParentFragment() })
    internal val activitiesVM: ActivitiesViewModel by viewModels(ownerProducer = { requireParentFragment() })
    val coreFramework: CoreFramework by inject()

    private lateinit var sourceId: UUID
    private lateinit var instance: AppExtensionInstance
    private lateinit var sharableInstance: AppExtensionInstance
    /**
     * A placeholder job, so the first scheduleDismissBanner call has something to cancel and
     * check.
     */
    private var bannerDismissJob: Job = Job()
    /**
     * Empty until initializeAndroidJsBridge stores the key returned by CoreFramework; onDestroy
     * deregisters with whatever value it holds.
     */
    var jsBridgeKeyID = ""
    var errorScreen: MutableState<Error> = mutableStateOf(Error.NONE)

    companion object {
        const val TAG = "AppInstanceFragment"
        const val SOURCE_ID = "sourceId"
        const val APP_EXTENSION = "appInstance"
        const val JS_INTERFACE = "android"
        val FUNNEL = EAFUtils.FUNNEL_ADD_APP

        fun newInstance(showDialog: Boolean, appExtension: AppExtension, sourceId: UUID): AppInstanceFragment =
            AppInstanceFragment().apply {
                // The keys must match the ones onCreateView reads, including the literal
                // "showFragmentAsDialog".
                arguments = bundleOf("showFragmentAsDialog" to showDialog, APP_EXTENSION to appExtension, SOURCE_ID to sourceId)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses are handled by the callback registered below.
        setCancelable(false)
        activity?.apply {
            // Using the fragment as lifecycle owner limits the callback to this fragment's
            // lifetime. Back pops the nav stack when the current picker is tagged
            // appPickerInSpaceFragment, otherwise it routes back to the picker.
            onBackPressedDispatcher.addCallback(this@AppInstanceFragment, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val currentInstance = appPickerRouterVM.currentInstance
                    if (currentInstance?.tag == "appPickerInSpaceFragment") {
                        findNavController().popBackStack()
                    } else {
                        showAppPicker()
                    }
                }
            })
        }
    }

    private fun showAppPicker() {
        parentFragment?.let {
            // Uses the parent's child fragment manager; with no parent fragment nothing happens.
            appPickerRouterVM.routeToAppPicker(it.childFragmentManager, sourceId, AppExtensionPoint.Conversation, isDialog)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val arguments = requireArguments()
        // API 33 and later use the typed getSerializable; older levels cast. A missing or wrong
        // value makes the outer `as UUID` throw.
        sourceId = (if (hasAndroid13()) {
            arguments.getSerializable(SOURCE_ID, UUID::class.java)
        } else {
            arguments.getSerializable(SOURCE_ID) as? UUID
        }) as UUID
        appExtension = (if (hasAndroid13()) {
            arguments.getParcelable(APP_EXTENSION, AppExtension::class.java)
        } else {
            arguments.getParcelable(APP_EXTENSION) as? AppExtension
        }) as AppExtension
        // Defaults to false when the key is absent.
        isDialog = requireArguments().getBoolean("showFragmentAsDialog")
        // When no WebView is parked in the ViewModel, a new one is built and parked there. On
        // recreation the parked one is reused, so the loaded page survives configuration changes.
        val restoredWebView = if (savedInstanceState == null) null else appInstanceVM.appWebView.value
        if (restoredWebView == null) {
            appInstanceVM.initializeVM(AppExtensionPoint.Conversation, sourceId)
            if (!TestUtils.isTest()) {
                activitiesVM.updateStepForCustomAppTelemetry(FUNNEL, CustomTabStep.AppLaunched)
            }
            webview = context?.let { CustomAppWebView(it) }
            appInstanceVM.appWebView.value = webview
        } else {
            webview = restoredWebView
        }

        // Must run before initializeAndroidJsBridge, which reads instance.appExtensionInstanceId.
        instance = appInstanceVM.getLocalAppExtensionInstance(appExtension.appId)
        appInstanceVM.setDisplayContext(instance.appExtensionInstanceId, AppDisplayContext.SpaceTab)
        initializeAndroidJsBridge()
        setObservers()

        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view lifecycle, matching the observers below.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                if (isDialog) this.setBackgroundResource(R.color.app_nav_ldt)
                WebexTeamsTheme(toolkitThemeType) {
                    // The bundle goes through only when the WebView was restored. If the state
                    // bundle exists but the ViewModel held no WebView, null is passed so the new
                    // WebView still gets its settings and initial load.
                    AppInstanceView(if (restoredWebView == null) null else savedInstanceState)
                }
            }
        }
    }

    private fun setObservers() {
        appInstanceVM.appBanners.observe(viewLifecycleOwner, { onAction ->
            appBanners.value = onAction
            // A domain validation failure disables Add even if an earlier instance update enabled
            // it.
            if (onAction.type == AppBanners.DOMAIN_VALIDATION_ERROR) {
                actionEnabled?.value = false
            }
        })
        appInstanceVM.updatedAppInstance.observe(viewLifecycleOwner, { instance ->
            if (instance.appId == appExtension.appId && (instance.isSelfInitiator && !(instance.internalUrl.isNullOrBlank()))) {
                sharableInstance = instance
                actionEnabled?.value = true
            } else {
                actionEnabled?.value = false
            }
        })
        // This observer is bound to the view lifecycle, as are the two above.
        coreFramework.openUrlInCustomTab.observe(viewLifecycleOwner, { pairObject ->
            val uri: String = pairObject.first
            // The browser config chooses between a Custom Tab, which needs a TeamsActivity host
            // (otherwise nothing opens), and the system browser.
            val buc = BrowserUtils.buildBrowserConfig(uri)
            if (buc.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                TeamsLogger.info("EAF", "use custom tab to sign in space")
                val activity = activity as? TeamsActivity
                if (activity != null) {
                    activity.performLaunchUrlRequestViaCustomTabs(uri, buc)
                }
            } else {
                TeamsLogger.info("EAF", "use system browser to sign in space")
                openLinkWithBrowser(uri)
            }
        })
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Records AppLaunched again each time the fragment becomes visible, except under tests.
        if (!hidden && !TestUtils.isTest()) {
            activitiesVM.updateStepForCustomAppTelemetry(FUNNEL, CustomTabStep.AppLaunched)
        }
    }
    @Composable
    fun AppInstanceView(savedInstanceState: Bundle?) {
        // rememberSaveable keeps the values across recreation; the fields are pointed at the
        // remembered states on every composition.
        showProgress = rememberSaveable { mutableStateOf(false) }
        actionEnabled = rememberSaveable { mutableStateOf(false) }
        Scaffold(
            topBar = {
                AppInstanceTobBar(appExtension.name)
            },
            containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
        ) { padding ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(padding)
            ) {
                ContentBody(savedInstanceState)
            }
        }
    }

    @Composable
    fun InDevelopmentPrompt(sharingOption: MutableState<SharingOption>) {
        // The image is null until the LiveData emits, and the prompt gets that null.
        val imageBytes = appPickerRouterVM.getInDevAppLiveImage(appExtension.appId).observeAsState()
        InDevelopmentAppPromptScreen(
            false,
            appExtension,
            imageBytes.value,
            {
                // The boolean from the prompt both sets forced private-data availability and picks
                // the sharing option.
                appInstanceVM.setForcePrivateDataAvailable(instance.appExtensionInstanceId, it)
                sharingOption.value = if (it) SharingOption.ALLOW_SHARE else SharingOption.DISALLOW_SHARE
            },
            { showAppPicker() }
        )
    }

    @Composable
    private fun ShowEventBanner() {
        // Returning early leaves no empty padded column in the layout.
        if (appBanners.value.type == AppBanners.NONE) {
            return
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        ) {
            when (appBanners.value.type) {
                AppBanners.DOMAIN_VALIDATION_ERROR -> {
                    WebexBanner.ErrorBanner(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        label = getString(R.string.domain_validation_failure)
                    )
                }
                else -> { /* no-op */ }
            }
            // Runs on every composition of a visible banner, so each recomposition restarts the
            // dismiss countdown.
            scheduleDismissBanner()
        }
    }

    private fun scheduleDismissBanner() {
        // After cancel() the job is always cancelled or completed, so the check passes and a new
        // 3000 ms timer starts. The banner resets to NONE three seconds after the latest call.
        bannerDismissJob.cancel()
        if (bannerDismissJob.isCompleted || bannerDismissJob.isCancelled) {
            // Launched in the fragment's lifecycleScope, so the timer is cancelled when the
            // fragment is destroyed.
            bannerDismissJob = lifecycleScope.launch(Dispatchers.Main) {
                delay(3000L)
                appBanners.value = OnAppAction(AppBanners.NONE, "")
            }
        }
    }

    private fun initializeAndroidJsBridge() {
        // Set up the JS SDK bridge for this app instance and register this fragment as its callback
        jsBridgeKeyID = coreFramework.initAndroidJsSdkBridge(instance.appExtensionInstanceId.toString(), "", sourceId.toString(), AppExtensionPoint.Conversation.name, false)
        coreFramework.registerJsMethods(jsBridgeKeyID)
        coreFramework.registerAndroidJsSdkBridgeCallback(jsBridgeKeyID, this)
    }

    @Composable
    private fun AppInstanceTobBar(title: String) {
        val modifier = Modifier.testTag(EAFUtils.TEST_TAG_APP_INSTANCE_HEADER)

        Toolbar(
            title = title,
            navigationIcon = R.drawable.ic_cancel_24,
            modifier = modifier,
            actions = { AddButton() },
            navigationClick = {
                completeTelemetry()
                if (isDialog) {
                    // Dialog mode closes itself; otherwise the stack is popped back to
                    // messageFragment, which stays on the stack.
                    dismiss()
                } else {
                    findNavController().popBackStack(R.id.messageFragment, false)
                }
            }
        )
    }

    @Composable
    private fun AddButton() {
        // Reports ResourceReceived on every composition while Add is enabled, using the instance
        // stored by the updatedAppInstance observer.
        if (actionEnabled?.value == true && !TestUtils.isTest()) {
            activitiesVM.updateStepForCustomAppTelemetry(FUNNEL, CustomTabStep.ResourceReceived, sharableInstance.appExtensionInstanceId)
        }
        val actionButtonLabel = requireContext().getString(R.string.LS_AddButtonLabel)
        WebexButton.SecondaryOutlinedButton(
            modifier = Modifier
                .padding(8.dp)
                .testTag(EAFUtils.TEST_TAG_APP_INSTANCE_ACTION_BUTTON),
            text = actionButtonLabel,
            enabled = actionEnabled?.value == true,
            onClick = {
                appPickerRouterVM.submitTelemetryOnDestroy = false
                TeamsLogger.debug("EAF", "Action button clicked. Navigating to Messaging Fragment")
                navigateToMessageFragment()
            }
        )
    }

    private fun navigateToMessageFragment() {
        // In dialog mode the message screen opens through a new TeamsActivity start, and the
        // router is told the picker was dismissed. Otherwise a nav action carries the source id
        // and instance.
        if (isDialog) {
            TeamsActivity.startTeamsActivity(
                requireContext(),
                R.id.nav_message,
                MessageFragment.makeBundle(
                    sourceId,
                    overriddenAppExtensionInstance = sharableInstance
                ),
                requireActivity()::class.java.name
            )
            appPickerRouterVM.appPickerDismissed.value = true
        } else {
            val direction = AppPickerJourneyFragmentDirections.actionToMessageFragmentAddEmbeddedApp(sourceId.toString(), sharableInstance)
            findNavController().navigateOrCatch(context, direction)
        }
    }

    private fun completeTelemetry() {
        // Also cleared on cancel, so the funnel completes only here with CancelClicked and not
        // again when the router is destroyed.
        appPickerRouterVM.submitTelemetryOnDestroy = false
        if (!TestUtils.isTest()) {
            activitiesVM.completeCustomTabTelemetryFunnel(FUNNEL, CustomTabStep.CancelClicked)
        }
    }

    @Composable
    private fun ContentBody(savedInstanceState: Bundle?) {
        // The WebView is composed only for Error.NONE; each error screen replaces it until
        // tryAgain resets the value. Any other value draws nothing.
        when(errorScreen.value) {
            Error.NONE -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    val startPageUrl = Uri.parse(appExtension.startPageUrl)
                    AppInstanceWebView(startPageUrl, savedInstanceState)
                    ShowEventBanner()
                }
            }
            Error.SSL_ERROR -> {
                sslErrorDisplayScreen(appExtension.name, getString(R.string.try_again)) {
                    tryAgain()
                }
            }
            Error.WEB_RESOURCE_ERROR -> {
                TeamsLogger.debug("EAF", "Action button clicked. Navigating to Web connect error screen")
                WebConnectErrorScreen(getString(R.string.eaf_app_launch_error), getString(R.string.try_again)) {
                    tryAgain()
                }
            }
            else -> {}
        }

        // Drawn after the content, so the spinner sits over the page or the error screen.
        if (showProgress != null && showProgress!!.value) Progress()
    }

    private fun tryAgain() {
        // Clears the error so the WebView is composed again and shows the spinner; the client's
        // onPageFinished or error callbacks then set the next state.
        appInstanceVM.handleWebViewReload(instance.appExtensionInstanceId)
        errorScreen.value = Error.NONE
        showProgress?.value = true
    }

    @Composable
    private fun AppInstanceWebView(uri: Uri, savedInstanceState: Bundle?) {
        // The factory returns the same fragment-held WebView, which may already hold a page when
        // it is restored.
        AndroidView(
            modifier = Modifier.testTag(EAFUtils.TEST_TAG_APP_INSTANCE_WEBVIEW),
            factory = {
                webview?.apply {
                    // A restored WebView was already configured and loaded, so settings, bridges
                    // and the initial load are applied only on first creation. The client is
                    // set each time so it reports to the current fragment.
                    if (savedInstanceState == null) {
                        configureLogging(appExtension.name)
                        val settings = settings
                        // Fills the Box the WebView sits in.
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true //Required for Web Storage
                        settings.javaScriptCanOpenWindowsAutomatically = true
                        // Appended to the default agent string, so pages can identify this host.
                        settings.userAgentString += "Android webex Mobile"
                        // Exposed to page scripts as the global object named by JS_INTERFACE; only
                        // methods marked @JavascriptInterface are callable from JavaScript.
                        addJavascriptInterface(
                            object : AppInstanceInterface {
                                @JavascriptInterface
                                override fun getSSOToken(): String {
                                    return ""
                                }
                            },
                            JS_INTERFACE
                        )
                    }
                        // Page lifecycle callbacks drive the spinner and the error switch; a
                        // successful finish also clears any earlier error.
                        webViewClient = AppInstanceWebViewClient(object : AppInstanceInterface {
                            override fun getSSOToken(): String {
                                return ""
                            }

                            override fun onPageStarted() {
                                showProgress?.value = true
                            }

                            override fun onPageFinished() {
                                showProgress?.value = false
                                errorScreen.value = Error.NONE
                            }

                            override fun onSslError() {
                                showProgress?.value = false
                                errorScreen.value = Error.SSL_ERROR
                            }

                            override fun onWebResourceError() {
                                showProgress?.value = false
                                errorScreen.value = Error.WEB_RESOURCE_ERROR
                            }
                        })

                    if (savedInstanceState == null) {
                        // Applied with the initial load only; a restored WebView keeps its earlier
                        // cookie setting.
                        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
                        loadUrl(uri.toString())
                    }
                }!!
            }
        )
    }

    @Composable
    private fun Progress() {
        AppPickerElements.CircularProgressBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tied to the fragment, not the view, so the bridge survives view recreation while the
        // fragment lives.
        coreFramework.deregisterJsSdkBridge(jsBridgeKeyID)
    }

    override fun evaluateScript(script: String, key: String) {
        // evaluateJavascript must run on the UI thread, so the work is posted there whatever
        // thread calls this.
        requireActivity().runOnUiThread {
            // A script such as one holding both "code":0 and webex.application ends the apdex
            // measurement. The flag lives in the ViewModel, so it is submitted at most once per
            // ViewModel, even across recreation.
            if (script.contains("\"code\":0", false)
                && script.contains("webex.application", false)
                && !TestUtils.isTest()) {
                //stop apdex timer once the script reports a successful webex.application result
                if (!appInstanceVM.didSubmitApdexTelemetry) {
                    activitiesVM.stopApdexTimer()
                    activitiesVM.completeApdexTelemetry()
                    appInstanceVM.didSubmitApdexTelemetry = true
                }
            }
            // The JavaScript result goes back to CoreFramework with the caller's key, so the
            // bridge can match it to the request.
            webview?.evaluateJavascript(script) { s ->
                coreFramework.setEvaluateScriptResult(jsBridgeKeyID, s, key)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the page state into the bundle and parks the WebView in the ViewModel, where
        // onCreateView looks for it on recreation.
        webview?.saveState(outState)
        appInstanceVM.appWebView.value = webview
    }
}
