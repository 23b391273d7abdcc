/*
 * Hosts one embedded web app instance inside an in-call screen, either as a pane of the call
 * fragment or as a dialog. onCreateView reads the launch arguments, looks up the app instance in
 * the activity-scoped view model, registers a JS SDK bridge with the core framework and observes
 * call and URL events, then builds a Compose UI. The WebView is created lazily when the Compose
 * tree first shows it, and page-load callbacks drive two state holders: the progress flag and the
 * error screen that ContentBody switches on. Page scripts reach the core framework through
 * postMessage, and the framework answers through evaluateScript using the bridge key.
 * onDestroyView always deregisters the bridge, and clears the WebView and telemetry only when the
 * activity is not changing configuration.
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.IAndroidJsSdkBridgeCallback
import com.daltadex.scf.commonhead.models.AppDisplayContext
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.AppExtensionInstance
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.FlowType
import com.daltadex.scf.commonhead.models.WebErrorType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.incall.InCallFragment
import com.daltadex.teams.ui.embeddedapps.AppInstanceInterface
import com.daltadex.teams.ui.embeddedapps.AppInstanceViewModel
import com.daltadex.teams.ui.embeddedapps.AppInstanceWebViewClient
import com.daltadex.teams.ui.embeddedapps.InDevelopmentAppPromptScreen
import com.daltadex.teams.ui.embeddedapps.SharingOption
import com.daltadex.teams.ui.embeddedapps.sslErrorDisplayScreen
import com.daltadex.teams.ui.embeddedapps.WebConnectErrorScreen
import com.daltadex.teams.ui.views.CustomAppWebView
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.ActivityForResultRequest
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getColorFromAttr
import com.daltadex.teams.util.openLinkWithBrowser
import java.util.UUID
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Implements the JS SDK bridge callback so the core framework can push scripts into this
 * fragment's WebView through evaluateScript.
 */
class ViewEmbeddedAppInstanceFragment : BaseFragment(), IAndroidJsSdkBridgeCallback {
    companion object {
        const val TAG = "EmbeddedAppInstanceFragment"
        /**
         * Name under which the message object is injected into the page, so scripts call it as
         * window.android.postMessage.
         */
        const val JS_INTERFACE = "android"
        const val APP_EXTENSION = "appExtension"
        const val SOURCE_ID = "sourceId"
        const val APP_INSTANCE_ID = "appInstanceId"

        /**
         * Every argument put here except the dialog flag is read back in onCreateView with a
         * non-null assertion, so omitting any of them makes view creation throw.
         */
        fun newInstance(
            appExtension: AppExtension,
            appInstanceId: String,
            sourceId: UUID,
            isDialog: Boolean
        ): ViewEmbeddedAppInstanceFragment = ViewEmbeddedAppInstanceFragment().apply {
            arguments = bundleOf(
                APP_EXTENSION to appExtension,
                APP_INSTANCE_ID to appInstanceId,
                SOURCE_ID to sourceId,
                "showFragmentAsDialog" to isDialog
            )
        }
    }

    /**
     * These lateinit fields are assigned only in onCreateView, so any access before the view is
     * created throws.
     */
    private lateinit var sourceId: UUID
    internal lateinit var appExtension: AppExtension
    private lateinit var appInstanceId: String
    lateinit var sharableInstance: AppExtensionInstance
    var webview: CustomAppWebView? = null

    internal val appExtensionHostVM by activityViewModel<AppInstanceViewModel>()

    private val coreFramework: CoreFramework by inject()
    private val callManager: CallManager by inject()
    /**
     * Lazy because it depends on sourceId, and its first use comes after onCreateView has assigned
     * sourceId; touching it earlier would throw.
     */
    private val callingViewModel: CallingViewModel by lazy { callManager.getCallViewModel(sourceId.toString()) }

    /**
     * Stays null until AppInstanceView first composes; every writer uses a safe call, so progress
     * updates made before composition are dropped.
     */
    private var showProgress: MutableState<Boolean>? = null
    /**
     * ContentBody chooses between the WebView and the error screens from this value, and the
     * page-load callbacks and tryAgain write it.
     */
    private var errorScreen: MutableState<Error> = mutableStateOf(Error.NONE)

    // Callback for file upload to webview
    private var uploadFileCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Guards launch telemetry so the timer is stopped and the stop action sent once per fragment
     * instance, by whichever of a successful load or a telemetry error comes first; reload and
     * retry do not clear it.
     */
    private var stoppedTimer: Boolean = false

    /**
     * Empty until initializeAndroidJsBridge stores the key returned by the core framework.
     */
    private var jsBridgeKeyID = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When shown as a dialog, back presses and outside touches do not dismiss it, so closing
        // goes through closeEmbeddedAppFragment.
        this.isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        TeamsLogger.debug("EAF", "onCreateView called")
        // Android 13 and later use the typed getSerializable, older versions the untyped call with
        // a cast; a missing or wrongly typed value ends in a NullPointerException from the
        // assertion.
        sourceId = (if (hasAndroid13()) {
            requireArguments().getSerializable(SOURCE_ID, UUID::class.java)
        } else {
            requireArguments().getSerializable(SOURCE_ID) as? UUID
        })!!
        appInstanceId = requireArguments().getString(APP_INSTANCE_ID)!!
        appExtension = (if (hasAndroid13()) {
            requireArguments().getParcelable(APP_EXTENSION, AppExtension::class.java)
        } else {
            requireArguments().getParcelable<android.os.Parcelable>(APP_EXTENSION) as? AppExtension
        })!!

        // Initialises the activity-scoped view model only on a fresh start; after recreation the
        // existing view model state is kept and not reset.
        if (savedInstanceState == null) {
            appExtensionHostVM.initializeVM(AppExtensionPoint.CallWindow, sourceId)
        }
        sharableInstance = appExtensionHostVM.getAppExtensionInstance(appInstanceId.toUuid())

        appExtensionHostVM.setAppExtensionInstanceId(sharableInstance.appExtensionInstanceId)
        appExtensionHostVM.setDisplayContext(sharableInstance.appExtensionInstanceId, AppDisplayContext.MeetingStandaloneWindow)

        // Runs before the UI is built so the bridge key is already in the view model when page
        // scripts start calling postMessage.
        initializeAndroidJsBridge()

        // A stop broadcast for another shared app is ignored; only a matching instance id closes
        // this fragment.
        callingViewModel.embeddedAppSharedStop.observe(viewLifecycleOwner) {
            if (it == appInstanceId) {
                closeEmbeddedAppFragment()
            }
        }
        // Each URL emitted shows a confirmation dialog, whose answer comes back through the
        // fragment result listener registered below.
        appExtensionHostVM.messageAlertWithUrl.observe(viewLifecycleOwner) {
            val openUrlDialog = OpenUrlInSystemBrowserAlert.newInstance(it)
            openUrlDialog.show(childFragmentManager, "OpenUrlInSystemBrowserAlert")
        }

        // The browser config decides between a custom tab and the system browser; if the host
        // activity is not an InCallActivity, the custom-tab branch does nothing, while the
        // system-browser branch still opens the link.
        coreFramework.openUrlInCustomTab.observe(viewLifecycleOwner) {
            val openUrl = it.first
            val config = BrowserUtils.buildBrowserConfig(openUrl)
            if (config.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                TeamsLogger.info("EAF", "use custom tab to sign in")
                (activity as? InCallActivity)?.performAuthRequestViaCustomTabs(config)
            } else {
                TeamsLogger.info("EAF", "use system browser to sign in")
                (activity as? InCallActivity)?.openUrlInSystemBrowser = true
                openLinkWithBrowser(openUrl)
            }
        }

        // Receives the confirmation dialog's choice and forwards accept (with the always-allow
        // flag) or deny to the view model; a result missing openUrl throws on the assertion.
        childFragmentManager.setFragmentResultListener(
            "showOpenUrlInSystemBrowserRequestKey", viewLifecycleOwner
        ) { requestKey, bundle ->
            // Avoid NPE if activity is already destroyed.
            if (activity == null || requireActivity().isFinishing) {
                return@setFragmentResultListener
            }
            val alwaysAllow = bundle.getBoolean("alwaysAllow")
            val acceptUrlOption = bundle.getBoolean("acceptUrlOption")
            val openUrl = bundle.getString("openUrl")!!
            if (acceptUrlOption) {
                appExtensionHostVM.acceptOpenUrlInSystemBrowser(openUrl, alwaysAllow)
            } else {
                appExtensionHostVM.denyOpenUrlInSystemBrowser()
            }
            // Clears the stored result so the same answer is not delivered again.
            childFragmentManager.clearFragmentResult(requestKey)
        }
        val view = ComposeView(requireContext()).apply {
            setContent {
                // Only the dialog presentation gets an explicit themed background on the
                // ComposeView; the pane relies on its container.
                if (showsDialog) {
                    val backgroundColor = getColorFromAttr(this@ViewEmbeddedAppInstanceFragment, R.attr.theme_background_solid_secondary_normal)
                    setBackgroundColor(backgroundColor)
                }

                WebexTeamsTheme(themeType = toolkitThemeType) {
                    AppInstanceView()
                }
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Tears down the WebView and completes telemetry only on a real close; during a
        // configuration change the activity survives and these steps are skipped.
        activity?.takeIf { !it.isChangingConfigurations }?.let {
            appExtensionHostVM.completeTelemetry()
            clearWebViewCache()
            appExtensionHostVM.clearWebViewCache()
            (it as? InCallActivity)?.openUrlInSystemBrowser = false
        }
        // Runs on every view destruction, including configuration changes; a recreated fragment
        // registers a new bridge in its own onCreateView.
        coreFramework.deregisterJsSdkBridge(jsBridgeKeyID)
    }

    /**
     * Clears webview cache, should be called when fragment is closed.
     */
    private fun clearWebViewCache() {
        TeamsLogger.info("EAF", "clear webview cache")
        // After destroy the field is nulled so later safe calls do nothing, and a new AndroidView
        // factory run would build a fresh WebView.
        webview?.clearCache(true)
        webview?.clearFormData()
        webview?.destroy()
        webview = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the WebView's history into the bundle and also publishes the current instance to
        // the activity-scoped view model.
        webview?.saveState(outState)
        appExtensionHostVM.appWebView.value = webview
    }

    @Composable
    fun AppInstanceView() {
        // rememberSaveable keeps the spinner state across recreation; the field is reassigned on
        // each composition so callbacks write to the current state object.
        showProgress = rememberSaveable { mutableStateOf(true) }

        Scaffold(
            topBar = { AppInstanceToolBar(appName = appExtension.name) },
            containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
        ) { paddingValues -> ContentBody(values = paddingValues) }
        // Announces the app name to accessibility services each time this composable runs,
        // recompositions included.
        AccessibilityUtil.announceForAccessibilityCompat(requireContext(), appExtension.name)
    }

    private fun initializeAndroidJsBridge() {
        // The returned key identifies this bridge in every later core framework call: method
        // registration, callbacks, script results and deregistration.
        jsBridgeKeyID = coreFramework.initAndroidJsSdkBridge(
            sharableInstance.appExtensionInstanceId.toString(),
            sourceId.toString(),
            "",
            AppExtensionPoint.CallWindow.name,
            internalApi = false
        )
        // postMessage reads the key from here rather than from the field.
        appExtensionHostVM.jsBridgeKeyID.value = jsBridgeKeyID
        coreFramework.registerJsMethods(jsBridgeKeyID)
        coreFramework.registerAndroidJsSdkBridgeCallback(jsBridgeKeyID, this)
    }

    @Composable
    fun InDevelopmentPrompt(state: MutableState<SharingOption>) {
        val logo by appExtensionHostVM.appLogo.observeAsState()

        InDevelopmentAppPromptScreen(
            isInMeeting = true,
            appExtension = appExtension,
            image = logo,
            actionClick = {
                appExtensionHostVM.indevelopAppShareOptions.value = if (it) {
                    SharingOption.ALLOW_SHARE
                } else {
                    SharingOption.DISALLOW_SHARE
                }
                appExtensionHostVM.setForcePrivateDataAvailable(
                    sharableInstance.appExtensionInstanceId,
                    it
                )
                state.value = if (it) SharingOption.ALLOW_SHARE else SharingOption.DISALLOW_SHARE
            },
            navigationClick = { closeEmbeddedAppFragment() }
        )
    }

    @Composable
    private fun AppInstanceToolBar(
        appName: String
    ) {
        val backgroundModifier = Modifier.background(
            WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal
        )
        // Dual-pane and Chromebook layouts get a cancel icon, others a back arrow, but both close
        // the app the same way.
        Toolbar(
            title = appName,
            modifier = backgroundModifier,
            navigationIcon = if (OSUtils.isDualPaneOrChromeBook(requireContext())) R.drawable.ic_cancel_24 else R.drawable.ic_back_arrow_thin,
            actions = {
                ResetButton()
            },
            navigationClick = {
                closeEmbeddedAppFragment()
            }
        )
    }

    @Composable
    private fun ResetButton() {
        val description = getString(R.string.accessibility_embedded_app_content_reset)
        AppBarButton(
            iconId = R.drawable.ic_reset_24,
            contentDescription = description,
            onClick = {
                reset()
            }
        )
    }

    @Composable
    private fun ContentBody(values: PaddingValues) {
        // Only Error.NONE shows the WebView; both error screens replace it and offer tryAgain as
        // their retry action.
        when (errorScreen.value) {
            Error.NONE -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal)
                        .padding(values),
                    contentAlignment = Alignment.TopStart
                ) {
                    AppInstanceWebView()
                }
            }
            Error.SSL_ERROR -> {
                val title = appExtension.name
                val description = getString(R.string.try_again)
                sslErrorDisplayScreen(
                    appName = title,
                    buttonText = description,
                    onRetry = { tryAgain() }
                )
            }
            Error.WEB_RESOURCE_ERROR -> {
                val title = getString(R.string.eaf_app_launch_error)
                val description = getString(R.string.try_again)
                WebConnectErrorScreen(
                    message = title,
                    buttonText = description,
                    onRetry = { tryAgain() }
                )
            }
            else -> { }
        }
        // Drawn independently of the error state; the error callbacks hide it themselves before
        // switching screens.
        if (showProgress?.value == true) Progress()
    }

    @Composable
    private fun AppInstanceWebView() {
        // The factory runs whenever the AndroidView enters composition; the WebView is created and
        // pointed at the instance's internal URL only the first time, so returning from an error
        // screen reuses the same WebView without reloading it here.
        AndroidView(factory = {
            if (webview == null) {
                prepareWebView()
                webview?.loadUrl(sharableInstance.internalUrl)
            }
            webview!!
        },
            modifier = Modifier.testTag("open_embedded_app_with_webview"))
    }

    @Composable
    private fun Progress() {
        EmbeddedAppElements.CircularProgressBar()
    }

    private fun closeEmbeddedAppFragment() {
        val inCallFragment = parentFragment as? InCallFragment
        // A pane inside the call fragment is closed through its container; in dialog mode or
        // without that parent, the fragment is popped instead.
        if (inCallFragment != null && !showsDialog) {
            inCallFragment.closeEmbeddedPaneContainer()
        } else {
            popBackStack()
        }
    }

    private fun tryAgain() {
        // The error is cleared before reloading so ContentBody brings the WebView back and its
        // load callbacks can update the screen.
        errorScreen.value = Error.NONE
        webview?.loadUrl(sharableInstance.internalUrl)
        showProgress?.value = true
    }
    /**
     * Reloads the internal URL and shows the spinner but leaves errorScreen as it is.
     */
    private fun reset() {
        // reset to reload page
        webview?.loadUrl(sharableInstance.internalUrl)
        showProgress?.value = true
    }
    fun prepareWebView() {
        // Built with the application context rather than the activity, then registered with the
        // view model and configured before any URL is loaded.
        webview = CustomAppWebView(TeamsApplication.applicationContext())
        appExtensionHostVM.appWebView.value = webview
        prepareWebViewSettings()
        prepareWebViewJSInterface()
    }

    private fun prepareWebViewSettings() {
        webview?.run {
            settings.apply {
                // Inside the settings block this still resolves to the WebView's own layout
                // params, making it fill its parent.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // JavaScript and DOM storage must be on for the page and its SDK bridge to run;
                // pages may also open windows without a user gesture.
                javaScriptEnabled = true
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                // Append "Android webex Mobile" to the user-agent
                userAgentString = "$userAgentString" + "Android webex Mobile"
            }
            webChromeClient = EmbeddedAppWebChromeClient()
            webViewClient = AppInstanceWebViewClient(object : AppInstanceInterface {
                // Hides the spinner on every successful load, but telemetry is stopped only on the
                // first.
                override fun onPageLoadSuccessful() {
                    showProgress?.value = false

                    if (!stoppedTimer) {
                        appExtensionHostVM.stopTimer()
                        appExtensionHostVM.sendLaunchAppActionStop("")
                        stoppedTimer = true
                    }
                }

                override fun onPageLoadError(errorType: WebErrorType) {
                }

                // Only SSL and web resource errors switch to an error screen; other error types
                // leave the current view and spinner unchanged.
                override fun onPageLoadErrorForInmeeting(errorType: WebErrorType) {
                    if (errorType == WebErrorType.SSL_ERROR) {
                        showProgress?.value = false
                        errorScreen.value = Error.SSL_ERROR
                    } else if (errorType == WebErrorType.WEB_RESOURCE_ERROR) {
                        showProgress?.value = false
                        errorScreen.value = Error.WEB_RESOURCE_ERROR
                    }
                }

                // The first error both stops the launch timer and sends the stop action with its
                // description; every error, first or later, is recorded through
                // updateEmbeddedAppErrorTelemetry.
                override fun onPageLoadTelemetryError(
                    errorType: WebErrorType,
                    error: String,
                    errorDescription: String
                ) {
                    if (!stoppedTimer) {
                        appExtensionHostVM.stopTimer()
                        appExtensionHostVM.sendLaunchAppActionStop(errorDescription)
                        stoppedTimer = true
                    }
                    updateEmbeddedAppErrorTelemetry(errorType, error, errorDescription)
                }
            })

            // Lets this WebView accept third-party cookies, which the standard cookie manager
            // blocks by default.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
        }
    }

    private fun prepareWebViewJSInterface() {
        // postMessage runs on the WebView's JavaScript bridge thread; non-null messages are
        // forwarded with the view model's bridge key, and a null key silently drops them. The
        // message is echoed back to the script as the return value.
        webview?.addJavascriptInterface(object {
            @JavascriptInterface
            fun postMessage(jsMessage: String?): String? {
                if (jsMessage != null) {
                    appExtensionHostVM.jsBridgeKeyID.value?.let { coreFramework.didReceiveScriptMessage(it, jsMessage) }
                }
                return jsMessage
            }
        }, JS_INTERFACE)
    }

    /**
     * The core framework may call this off the main thread, so the script is run on the UI thread
     * as WebView requires; if the fragment is detached it returns without running. The result goes
     * back with the caller's key so the framework can match it to its request.
     */
    override fun evaluateScript(script: String, key: String) {
        val parentActivity = this.activity ?: return
        parentActivity.runOnUiThread {
            webview?.evaluateJavascript(script) { msg ->
                coreFramework.setEvaluateScriptResult(jsBridgeKeyID, msg, key)
            }
        }
    }

    /**
     * Open file chooser for selecting file to upload to web
     */
    private fun startFileChooser() {
        // Asks for any openable content of any MIME type, wrapped in a system chooser.
        val fileChooserIntent =
            Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
            }

        // If no activity-result handler is set, no chooser is launched.
        activityForResultHandler?.requestActivityForResult(
            ActivityForResultRequest.WEBVIEW_CHOOSE_FILE,
            Intent.createChooser(fileChooserIntent, null)
        ) { request, result -> handleActivityResult(request, result) }
    }

    private fun handleActivityResult(requestCode: ActivityForResultRequest, activityResult: ActivityResult) {
        when (requestCode) {
            ActivityForResultRequest.WEBVIEW_CHOOSE_FILE -> {
                // parseResult yields the selected Uris, or null when the user cancels; the
                // callback is answered once and then cleared.
                val result = WebChromeClient.FileChooserParams.parseResult(activityResult.resultCode, activityResult.data)
                uploadFileCallback?.onReceiveValue(result)
                uploadFileCallback = null
            }
            else -> return
        }
    }

    /**
     * Starts the launch timer and action that the page-load callbacks later stop once, guarded by
     * stoppedTimer, and tags the telemetry with the app id, launch flow and standalone meeting
     * window context.
     */
    fun initTelemetry() {
        appExtensionHostVM.startTimer()
        appExtensionHostVM.sendLaunchAppActionStart()
        appExtensionHostVM.updateAppId(sharableInstance.appId)
        appExtensionHostVM.updateType(FlowType.AppLaunch)
        appExtensionHostVM.updateDisplayContext(AppDisplayContext.MeetingStandaloneWindow)
    }

    private fun updateEmbeddedAppErrorTelemetry(
        errorType: WebErrorType,
        error: String,
        errorDescription: String
    ) {
        appExtensionHostVM.updateError(errorType, error, errorDescription)
    }

    inner class EmbeddedAppWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            TeamsLogger.debug("EAF", "new progress=$newProgress")
        }

        /**
         * Returning true tells the WebView this fragment owns the file request and will answer the
         * stored callback in handleActivityResult.
         */
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            TeamsLogger.debug("EAF", "fileChooserParams=$fileChooserParams")
            uploadFileCallback = filePathCallback
            startFileChooser()
            return true
        }
    }
}
