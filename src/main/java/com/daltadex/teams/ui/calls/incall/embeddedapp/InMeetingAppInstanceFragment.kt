/*
 * Hosts an embedded meeting app in a WebView that is drawn through Compose, alongside the toolbar,
 * error screens and progress overlay. The fragment arguments supply the app extension and the
 * source ID. onCreateView either reuses the shared instance of that app or creates a local one,
 * registers a JS SDK bridge for it with the core framework, wires the view model and framework
 * LiveData to dialogs and state, and returns a ComposeView. Page scripts reach the framework
 * through the "android" JavaScript interface, and the framework calls back into evaluateScript to
 * run scripts in the page. WebView load callbacks drive the progress flag, the error screen and a
 * launch timer that is stopped once per fragment.
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.IAndroidJsSdkBridgeCallback
import com.daltadex.scf.commonhead.models.AppDisplayContext
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.AppExtensionError
import com.daltadex.scf.commonhead.models.AppExtensionInstance
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.FlowType
import com.daltadex.scf.commonhead.models.InMeetingAppInstanceModel
import com.daltadex.scf.commonhead.models.WebErrorType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.incall.InCallFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.embeddedapps.AppInstanceInterface
import com.daltadex.teams.ui.embeddedapps.AppInstanceWebViewClient
import com.daltadex.teams.ui.embeddedapps.InDevelopmentAppPromptScreen
import com.daltadex.teams.ui.embeddedapps.SharingOption
import com.daltadex.teams.ui.embeddedapps.WebConnectErrorScreen
import com.daltadex.teams.ui.embeddedapps.sslErrorDisplayScreen
import com.daltadex.teams.ui.views.CustomAppWebView
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.ActivityForResultRequest
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getColorFromAttr
import com.daltadex.teams.util.openLinkWithBrowser
import java.util.UUID
import kotlin.Pair
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Implementing IAndroidJsSdkBridgeCallback lets the core framework call evaluateScript on this
 * fragment once initializeAndroidJsBridge registers it.
 */
class InMeetingAppInstanceFragment : BaseFragment(), IAndroidJsSdkBridgeCallback {

    companion object {
        const val TAG = "InMeetingAppInstanceFragment"
        const val SOURCE_ID = "sourceId"
        const val APP_EXTENSION = "appExtension"

        /**
         * onCreateView reads APP_EXTENSION and SOURCE_ID back with !!, so a fragment built without
         * both arguments fails when its view is created.
         */
        fun newInstance(
            showDialog: Boolean,
            appExtension: AppExtension,
            sourceId: UUID
        ): InMeetingAppInstanceFragment {
            val bundle =
                bundleOf(
                    Pair(APP_EXTENSION, appExtension),
                    Pair(SOURCE_ID, sourceId),
                    Pair("showFragmentAsDialog", showDialog)
                )
            val fragment = InMeetingAppInstanceFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null until the AndroidView factory calls prepareWebView, and clearWebViewCache sets it
     * back to null.
     */
    var webview: CustomAppWebView? = null
    /**
     * Holds the WebView's pending file request between onShowFileChooser and the chooser result.
     * It is cleared after delivery so each callback is answered at most once.
     */
    private var uploadFileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Scoped to the activity, so its state outlives this fragment's view and survives fragment
     * recreation within the same activity.
     */
    internal val inMeetingAppInstanceVM: InMeetingAppInstanceViewModel by activityViewModel()
    private val coreFramework: CoreFramework by inject()
    private val callManager: CallManager by inject()
    private lateinit var sourceId: UUID
    /**
     * Lazy because sourceId is only assigned in onCreateView. The first access, the
     * closeInMeetingAppInstance observer, comes after that assignment.
     */
    private val callingViewModel by lazy { callManager.getCallViewModel(sourceId.toString()) }
    lateinit var appExtension: AppExtension
    lateinit var currentInstance: AppExtensionInstance
    /**
     * Selects what ContentBody draws. The in-meeting load error callback sets it, and tryAgain
     * resets it to NONE.
     */
    private var errorScreen: MutableState<Error> = mutableStateOf(Error.NONE)
    /**
     * Empty until initializeAndroidJsBridge stores the key returned by the framework.
     * onDestroyView uses it to deregister the bridge.
     */
    private var jsBridgeKeyID: String = ""
    /**
     * Reassigned from rememberSaveable on each composition of AppInstanceView. Before the first
     * composition it is null, and the ?. updates elsewhere do nothing.
     */
    private var showProgress: MutableState<Boolean>? = null
    /**
     * Makes the timer stop and the launch-stop event happen at most once per fragment, on
     * whichever comes first: a successful load or a telemetry error.
     */
    private var stoppedTimer = false
    /**
     * Mirrors whether the view model's in-meeting model hides the reset button. ResetButton reads
     * it to decide whether to draw.
     */
    private var resetEnabled: MutableState<Boolean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off cancel-driven dismissal when shown as a dialog, so closing goes through
        // closeAppInstance.
        isCancelable = false
        // With this fragment as lifecycle owner, the callback is active only while the fragment is
        // started. It turns back presses into closing the embedded app rather than default back
        // handling.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    closeAppInstance()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        TeamsLogger.debug("EAF", "onCreateView called")

        // Uses the typed getSerializable on Android 13 and above and the deprecated untyped call
        // with a cast below that. !! throws if the argument is missing or of the wrong type.
        sourceId = requireArguments().let { bundle: Bundle ->
            (if (hasAndroid13()) {
                bundle.getSerializable(SOURCE_ID, UUID::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(SOURCE_ID) as? UUID
            })!!
        }
        // Same pattern for the parcelable AppExtension, which also fails with !! when absent.
        appExtension = requireArguments().let { bundle: Bundle ->
            (if (hasAndroid13()) {
                bundle.getParcelable(APP_EXTENSION, AppExtension::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(APP_EXTENSION) as? AppExtension
            })!!
        }
        // Runs only on first creation; after recreation the activity-scoped view model already
        // holds its state, so it is not initialized again.
        if (savedInstanceState == null) {
            inMeetingAppInstanceVM.initializeVM(AppExtensionPoint.CallWindow, sourceId)
        }
        // Reuse the shared instance of this app if there is one, otherwise start a local one
        if (inMeetingAppInstanceVM.updatedAppInstance.value?.isShared == true &&
            appExtension.appId ==
            inMeetingAppInstanceVM.updatedAppInstance.value?.appId
        ) {
            // The isShared check has already seen a non-null value, so the fallback only applies
            // if the LiveData value reads null the second time.
            currentInstance =
                inMeetingAppInstanceVM.updatedAppInstance.value
                    ?: inMeetingAppInstanceVM.createLocalAppExtensionInstance(appExtension.appId)
        } else {
            currentInstance =
                inMeetingAppInstanceVM.createLocalAppExtensionInstance(appExtension.appId)
        }

        // Tells the view model which instance this fragment shows and that it is displayed in the
        // standalone meeting window.
        inMeetingAppInstanceVM.setAppExtensionInstanceId(currentInstance.appExtensionInstanceId)
        inMeetingAppInstanceVM.setDisplayContext(
            currentInstance.appExtensionInstanceId,
            AppDisplayContext.MeetingStandaloneWindow
        )

        // Must follow the assignment of currentInstance, because the bridge is created from its
        // instance ID together with sourceId.
        initializeAndroidJsBridge()

        // Each emitted URL opens a confirmation dialog in the child fragment manager. The user's
        // answer comes back through the fragment result listener registered below.
        inMeetingAppInstanceVM.messageAlertWithUrl.observe(viewLifecycleOwner) {
            OpenUrlInSystemBrowserAlert.newInstance(it)
                .show(
                    childFragmentManager,
                    "OpenUrlInSystemBrowserAlert"
                )
        }

        // The call view model can force this app to close, for example from call-level logic, by
        // emitting true.
        callingViewModel.closeInMeetingAppInstance.observe(viewLifecycleOwner) { canClose ->
            if (canClose) {
                closeAppInstance()
            }
        }

        // Keeps currentInstance in step with the view model. onDestroyView's isShared check and
        // every reload of startPageUrl then use the latest instance.
        inMeetingAppInstanceVM.updatedAppInstance.observe(
            viewLifecycleOwner,
            { updatedInstance: AppExtensionInstance ->
                currentInstance = updatedInstance
            }
        )

        // The destructuring takes the first component of the emitted value as the URL. Custom tabs
        // are used when the browser config asks for them; otherwise the system browser opens the
        // URL.
        coreFramework.openUrlInCustomTab.observe(viewLifecycleOwner) { (url) ->
            val browserConfig = BrowserUtils.buildBrowserConfig(url)
            // This is null when the host is not an InCallActivity, and then the custom-tab branch
            // does nothing.
            val activity = (activity as? InCallActivity)
            if (browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                TeamsLogger.info("EAF", "use custom tab to sign in")
                activity?.performAuthRequestViaCustomTabs(browserConfig)
            } else {
                TeamsLogger.info("EAF", "use system browser to sign in")
                (activity as? InCallActivity)?.openUrlInSystemBrowser = true
                // The activity's openUrlInSystemBrowser flag, set just above, is turned back off
                // in onDestroyView when the activity is not changing configuration.
                openLinkWithBrowser(url)
            }
        }
        // Handles the answer from OpenUrlInSystemBrowserAlert. Results that arrive while the
        // activity is finishing are ignored and left uncleared.
        childFragmentManager.setFragmentResultListener(
            "showOpenUrlInSystemBrowserRequestKey",
            viewLifecycleOwner,
            { requestKey, bundle ->
                activity?.let { activity ->
                    if (!activity.isFinishing) {
                        val alwaysAllow = bundle.getBoolean("alwaysAllow")
                        val acceptUrlOption = bundle.getBoolean("acceptUrlOption")
                        // !! means a dialog result without openUrl throws here.
                        val openUrl = bundle.getString("openUrl")!!
                        // acceptUrlOption picks the branch. alwaysAllow is only forwarded on
                        // accept, so a deny never records a lasting choice here.
                        if (acceptUrlOption) {
                            inMeetingAppInstanceVM.acceptOpenUrlInSystemBrowser(
                                openUrl,
                                alwaysAllow
                            )
                        } else {
                            inMeetingAppInstanceVM.denyOpenUrlInSystemBrowser()
                        }
                        // Removes any stored result under this key so it is not handled again.
                        childFragmentManager.clearFragmentResult(requestKey)
                    }
                }
            }
        )
        inMeetingAppInstanceVM.appExtensionErrorOccurred.observe(viewLifecycleOwner) {
            handleAppExtensionErrorOccurred(it)
        }
        // Updates that arrive before the first composition are lost because resetEnabled is still
        // null. AppInstanceView instead seeds its state from the model's current value.
        inMeetingAppInstanceVM.updateInMeetingButton.observe(
            viewLifecycleOwner,
            { model: InMeetingAppInstanceModel ->
                resetEnabled?.value = !model.resetButton.isHidden
            }
        )
        return ComposeView(requireContext()).apply {
            setContent {
                // When shown as a dialog, the ComposeView itself gets the secondary background
                // colour, set from inside composition.
                if (showsDialog) {
                    setBackgroundColor(
                        getColorFromAttr(
                            R.attr.theme_background_solid_secondary_normal
                        )
                    )
                }
                WebexTeamsTheme(toolkitThemeType) {
                    // Starts with the progress overlay hidden; tryAgain and reset turn it on, and
                    // a successful page load turns it off.
                    AppInstanceView(false)
                }
            }
        }
    }

    /**
     * During a configuration change the telemetry, WebView and browser flag are left as they are.
     * Otherwise telemetry is completed, and a non-shared instance has its WebView cache cleared
     * both here and in the view model. The bridge is deregistered every time, and the next
     * onCreateView registers a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.let { activity ->
            if (!activity.isChangingConfigurations) {
                inMeetingAppInstanceVM.completeTelemetry()
                if (!currentInstance.isShared) {
                    clearWebViewCache()
                    inMeetingAppInstanceVM.clearWebViewCache()
                }
                (activity as? InCallActivity)?.openUrlInSystemBrowser = false
            }
        }
        coreFramework.deregisterJsSdkBridge(jsBridgeKeyID)
    }

    /**
     * clearCache(true) also removes disk files. The view is destroyed and the field nulled, so a
     * later composition would build a fresh WebView.
     */
    private fun clearWebViewCache() {
        TeamsLogger.info("EAF", "clear webview cache")
        webview?.clearCache(true)
        webview?.clearFormData()
        webview?.destroy()
        webview = null
    }

    /**
     * Writes the WebView's state into the bundle and parks the WebView in the view model. The next
     * prepareWebView destroys it unless it is the same view.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webview?.saveState(outState)
        inMeetingAppInstanceVM.appWebView.value = webview
    }
    @Composable
    fun AppInstanceView(defaultProgress: Boolean) {
        // rememberSaveable restores the flag after recreation. The field is pointed at the
        // remembered state so non-Compose callbacks can change it.
        showProgress =
            rememberSaveable { mutableStateOf(defaultProgress) }
        // No model yet gives false, and a model whose reset button is hidden also gives false.
        this.resetEnabled = rememberSaveable {
            mutableStateOf(
                inMeetingAppInstanceVM.updateInMeetingButton.value?.let { !it.resetButton.isHidden } ?: false
            )
        }

        Scaffold(topBar = {
            AppInstanceToolBar(
                appName = appExtension.name
            )
        },
            containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
            content = {
                ContentBody(it)
            }
        )
        // Sits in the composable body, so the app name is announced on each composition of
        // AppInstanceView.
        AccessibilityUtil.announceForAccessibilityCompat(
            requireContext(),
            appExtension.name
        )
    }

    /**
     * The identity check !== avoids destroying the view this fragment is about to keep. The
     * WebView is built on the application context rather than the activity. Settings come before
     * the JS interface, and both come before the factory's loadUrl call.
     */
    fun prepareWebView() {
        inMeetingAppInstanceVM.appWebView.value?.takeIf { it !== webview }?.destroy()
        webview = CustomAppWebView(TeamsApplication.applicationContext())
        inMeetingAppInstanceVM.appWebView.value = webview
        prepareWebViewSettings()
        prepareWebViewJSInterface()
    }

    /**
     * Creates the bridge from the instance ID, source ID, an empty string, the extension point
     * name and false, and gets back a key. The key is copied into the view model because
     * postMessage reads it from there. Registering this fragment as the callback routes script
     * evaluation to evaluateScript.
     */
    private fun initializeAndroidJsBridge() {
        jsBridgeKeyID =
            coreFramework.initAndroidJsSdkBridge(
                currentInstance.appExtensionInstanceId.toString(),
                sourceId.toString(),
                "",
                AppExtensionPoint.CallWindow.name,
                false
            )
        inMeetingAppInstanceVM.jsBridgeKeyID.value = jsBridgeKeyID
        coreFramework.registerJsMethods(jsBridgeKeyID)
        coreFramework.registerAndroidJsSdkBridgeCallback(jsBridgeKeyID, this)
    }

    @Composable
    fun InDevelopmentPrompt(shareState: MutableState<SharingOption>) {
        InDevelopmentAppPromptScreen(
            isInMeeting = true,
            appExtension = appExtension,
            image = inMeetingAppInstanceVM.appLogo.observeAsState().value,
            actionClick = { allowShare ->
                inMeetingAppInstanceVM.indevelopAppShareOptions.value =
                    if (allowShare) SharingOption.ALLOW_SHARE else SharingOption.DISALLOW_SHARE
                inMeetingAppInstanceVM.setForcePrivateDataAvailable(
                    currentInstance.appExtensionInstanceId,
                    allowShare
                )
                shareState.value =
                    if (allowShare) SharingOption.ALLOW_SHARE else SharingOption.DISALLOW_SHARE
            },
            navigationClick = {
                closeAppInstance()
            }
        )
    }

    @Composable
    private fun AppInstanceToolBar(appName: String) {
        // Shows a cancel icon on dual-pane devices or Chromebooks and a back arrow otherwise. Both
        // close the app.
        Toolbar(
            modifier = Modifier.background(
                WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal
            ),
            title = appName,
            navigationIcon = if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                R.drawable.ic_cancel_24
            } else {
                R.drawable.ic_back_arrow_thin
            },
            navigationClick = { closeAppInstance() },
            actions = {
                ResetButton()
            }
        )
    }

    @Composable
    private fun ResetButton() {
        // The != false test draws the button while resetEnabled is null or true, and hides it only
        // when it is explicitly false.
        if (resetEnabled?.value != false) {
            AppBarButton(
                iconId = R.drawable.ic_reset_24,
                contentDescription = getString(R.string.accessibility_embedded_app_content_reset)
            ) { reset() }
        }
    }

    @Composable
    private fun ContentBody(paddingValues: PaddingValues) {
        // An error screen replaces the web view entirely. When tryAgain sets NONE, the factory
        // returns the same webview instance without loading it, and tryAgain does the reload
        // itself.
        with(errorScreen.value) {
            when (this) {
                Error.SSL_ERROR -> {
                    sslErrorDisplayScreen(appName = appExtension.name, getString(R.string.try_again)) {
                        tryAgain()
                    }
                }
                Error.WEB_RESOURCE_ERROR -> {
                    WebConnectErrorScreen(
                        message = getString(R.string.eaf_app_launch_error),
                        buttonText = getString(R.string.try_again)
                    ) {
                        tryAgain()
                    }
                }
                Error.NONE -> {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal)
                            .padding(paddingValues),
                        contentAlignment = Alignment.TopStart
                    ) {
                        AppInstanceWebView()
                    }
                }
            }
        }
        // The progress indicator is emitted in addition to the body, not instead of it.
        if (showProgress?.value == true) Progress()
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Composable
    private fun AppInstanceWebView() {
        // The factory runs when AndroidView enters composition. The !! relies on prepareWebView
        // always assigning webview before it is read back.
        AndroidView(
            factory = {
                // Create and load the web view only once; afterwards the existing one is reused
                webview
                    ?: run {
                        prepareWebView()
                        webview?.loadUrl(currentInstance.startPageUrl)
                        webview
                    }!!
            },
            modifier = Modifier.testTag("open_embedded_app_with_webview")
        )
    }

    @Composable
    private fun Progress() {
        EmbeddedAppElements.CircularProgressBar()
    }

    /**
     * Clears the error first so the web view is composed again, then reloads the start page with
     * the overlay shown.
     */
    private fun tryAgain() {
        errorScreen.value = Error.NONE
        webview?.loadUrl(currentInstance.startPageUrl)
        showProgress?.value = true
    }

    /**
     * Unlike tryAgain, this reload leaves errorScreen unchanged.
     */
    private fun reset() {
        webview?.loadUrl(currentInstance.startPageUrl)
        showProgress?.value = true
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun prepareWebViewSettings() {
        webview?.run {
            val settings = this.settings
            this.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true

            // The suffix is appended with no separator, so a default agent ending in "X" becomes
            // "XAndroid webex Mobile".
            val userAgent: String =
                settings.userAgentString + "Android webex Mobile"
            settings.userAgentString = userAgent
            this.webChromeClient = EmbeddedAppWebChromeClient()
            this.webViewClient =
                AppInstanceWebViewClient(
                    object : AppInstanceInterface {
                        // Progress is hidden on every successful load, but the timer stop and
                        // launch-stop event happen only on the first one.
                        override fun onPageLoadSuccessful() {
                            showProgress?.value = false
                            if (!stoppedTimer) {
                                inMeetingAppInstanceVM.stopTimer()
                                inMeetingAppInstanceVM.sendLaunchAppActionStop("")
                                stoppedTimer = true
                            }
                        }

                        override fun onPageLoadError(errorType: WebErrorType) {
                        }

                        // Only SSL and web resource errors change the UI. Any other type leaves
                        // the screen and the progress flag as they are.
                        override fun onPageLoadErrorForInmeeting(errorType: WebErrorType) {
                            if (errorType == WebErrorType.SSL_ERROR) {
                                showProgress?.value = false
                                errorScreen.value = Error.SSL_ERROR
                            } else if (errorType == WebErrorType.WEB_RESOURCE_ERROR) {
                                showProgress?.value = false
                                errorScreen.value = Error.WEB_RESOURCE_ERROR
                            }
                        }

                        // The first error stops the timer and uses its description as the
                        // launch-stop reason. Every error, including later ones, is recorded
                        // through updateEmbeddedAppErrorTelemetry.
                        override fun onPageLoadTelemetryError(
                            errorType: WebErrorType,
                            error: String,
                            errorDescription: String
                        ) {
                            if (!stoppedTimer) {
                                inMeetingAppInstanceVM.stopTimer()
                                inMeetingAppInstanceVM.sendLaunchAppActionStop(errorDescription)
                                stoppedTimer = true
                            }
                            updateEmbeddedAppErrorTelemetry(errorType, error, errorDescription)
                        }
                    }
                )
            // Third-party cookies are enabled per WebView, so this applies only to this instance.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
        }
    }

    /**
     * Inside an InCallFragment the embedded pane is closed. Elsewhere the navigation back stack is
     * popped, and if there is nothing to pop the activity's back handling is used.
     */
    private fun closeAppInstance() {
        val parent = parentFragment
        if (parent is InCallFragment) {
            parent.closeEmbeddedPaneContainer()
        } else if (!findNavController().popBackStack()) {
            callActivityOnBackPressed()
        }
    }

    /**
     * OpenTogether, StopSharing and ShareReachedMaxNumber show an OK-only alert.
     * StopSharingConfirmationRequired asks first, and on OK requests a share state of false for
     * the current instance. Any other error is only logged.
     */
    private fun handleAppExtensionErrorOccurred(it: MessageAlertWithErrorType) {
        TeamsLogger.debug("EAF", it.toString())
        if (it.appExtensionError == AppExtensionError.OpenTogether ||
            it.appExtensionError == AppExtensionError.StopSharing ||
            it.appExtensionError == AppExtensionError.ShareReachedMaxNumber
        ) {
            WebexAlertDialog.showOkOnlyInfoAlert(
                requireContext(),
                it.alertMessage.title,
                it.alertMessage.message
            )
        } else if (it.appExtensionError == AppExtensionError.StopSharingConfirmationRequired) {
            WebexAlertDialog.Builder(requireContext())
                .setTitle(it.alertMessage.title)
                .setMessage(it.alertMessage.message)
                .setPositiveButton(R.string.ok) { _, _ ->
                    inMeetingAppInstanceVM.requestAppExtensionShareState(
                        currentInstance.appExtensionInstanceId,
                        false
                    )
                }
                .setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }
                .create()
                .show()
        }
    }

    private fun prepareWebViewJSInterface() {
        webview?.run {
            // Forwards messages posted by the page's JS SDK to the core framework bridge
            addJavascriptInterface(object : Any() {
                @JavascriptInterface
                fun postMessage(message: String?): String? {
                    message?.let {
                        (inMeetingAppInstanceVM.jsBridgeKeyID.value as String?)?.let {
                            coreFramework.didReceiveScriptMessage(it, message)
                        }
                    }
                    return message
                }
            }, "android")
        }
    }

    /**
     * The framework can call this from any thread, but WebView must be used on the UI thread, so
     * the call is posted there. The result is sent back with the same key so the framework can
     * match it to its request. Nothing happens if the fragment is detached or the webview is null.
     */
    override fun evaluateScript(script: String, key: String) {
        activity?.let { act ->
            act.runOnUiThread {
                webview?.evaluateJavascript(script) { value ->
                    coreFramework.setEvaluateScriptResult(jsBridgeKeyID, value, key)
                }
            }
        }
    }

    /**
     * Starts the launch timer and sends the launch-start event, then tags the telemetry with the
     * app ID, the app-launch flow and the standalone meeting window. The matching stop comes from
     * the page load callbacks, at most once.
     */
    fun initTelemetry() {
        inMeetingAppInstanceVM.run {
            startTimer()
            sendLaunchAppActionStart()
            val appId = currentInstance.appId
            updateAppId(appId)
            updateType(FlowType.AppLaunch)
            updateDisplayContext(AppDisplayContext.MeetingStandaloneWindow)
        }
    }

    private fun updateEmbeddedAppErrorTelemetry(
        type: WebErrorType,
        error: String,
        errorDescription: String
    ) {
        inMeetingAppInstanceVM.run {
            updateError(type, error, errorDescription)
        }
    }

    /**
     * Asks for any openable file type through a system chooser. The result is routed to
     * handleActivityResult under the WEBVIEW_CHOOSE_FILE request code.
     */
    private fun startFileChooser() {
        val intent =
            Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
            }
        activityForResultHandler?.requestActivityForResult(
            ActivityForResultRequest.WEBVIEW_CHOOSE_FILE,
            Intent.createChooser(intent, null)
        ) { requestCode, result ->
            handleActivityResult(requestCode, result)
        }
    }

    /**
     * parseResult turns the activity result into URIs, or null when the picker was cancelled.
     * Passing null tells the WebView that no file was chosen.
     */
    private fun handleActivityResult(requestCode: ActivityForResultRequest, activityResult: ActivityResult) {
        when (requestCode) {
            ActivityForResultRequest.WEBVIEW_CHOOSE_FILE -> {
                val result =
                    WebChromeClient.FileChooserParams.parseResult(activityResult.resultCode, activityResult.data)
                uploadFileCallback?.onReceiveValue(result)
                uploadFileCallback = null
            }
            else -> {}
        }
    }

    /**
     * Returning true from onShowFileChooser tells the WebView that the app will answer
     * filePathCallback. The params are only logged and do not shape the chooser intent.
     */
    inner class EmbeddedAppWebChromeClient : WebChromeClient() {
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

        /**
         * Progress updates are only logged; the visible overlay is driven by the page load
         * callbacks instead.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            TeamsLogger.debug("EAF", "new progress=$newProgress")
        }
    }
}
