/*
 * Shows one custom app from a conversation in a full-screen Compose screen that hosts a WebView,
 * with a toolbar menu to refresh, edit, remove, inspect, copy or open the app's link. onCreateView
 * reads the navigation arguments and looks the app up in ActivitiesViewModel. It then either
 * reuses the WebView held by AppInstanceViewModel or creates one, and for non-website apps it sets
 * up the app instance and the JS bridge. Composition drives the UI from shared MutableState
 * fields: errorScreen chooses the body, showProgress shows the spinner, bannerState shows a timed
 * banner and title sets the header text. Results from the edit screen, view-model events and JS
 * bridge callbacks all update these fields or reload the WebView.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Browser
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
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
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.microsoft.intune.mam.client.content.MAMClipboard
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.IAndroidJsSdkBridgeCallback
import com.daltadex.scf.commonhead.models.AppDisplayContext
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.AppExtensionInstance
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.Clicked
import com.daltadex.scf.commonhead.models.EmbeddedButtonClicked
import com.daltadex.scf.commonhead.models.FlowType
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.SpaceTabActionType
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.embeddedapps.AppAction
import com.daltadex.teams.ui.embeddedapps.AppActions
import com.daltadex.teams.ui.embeddedapps.AppBanners
import com.daltadex.teams.ui.embeddedapps.AppInstanceInterface
import com.daltadex.teams.ui.embeddedapps.AppInstanceURLBar
import com.daltadex.teams.ui.embeddedapps.AppInstanceViewModel
import com.daltadex.teams.ui.embeddedapps.AppInstanceWebViewClient
import com.daltadex.teams.ui.embeddedapps.AppPickerElements
import com.daltadex.teams.ui.embeddedapps.EAFUtils
import com.daltadex.teams.ui.embeddedapps.EAFUtils.VIEW_EMBEDDED_APP_REQUEST_BUNDLE_KEY
import com.daltadex.teams.ui.embeddedapps.EAFUtils.VIEW_EMBEDDED_APP_REQUEST_KEY
import com.daltadex.teams.ui.embeddedapps.EAFUtils.isWebsiteApp
import com.daltadex.teams.ui.embeddedapps.EditEmbeddedAppsFragment
import com.daltadex.teams.ui.embeddedapps.EditEmbeddedAppsFragmentArgs
import com.daltadex.teams.ui.embeddedapps.Error
import com.daltadex.teams.ui.embeddedapps.NonMobileAppErrorScreen
import com.daltadex.teams.ui.embeddedapps.OnAppAction
import com.daltadex.teams.ui.embeddedapps.WebConnectErrorScreen
import com.daltadex.teams.ui.embeddedapps.sslErrorDisplayScreen
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.spaceball.ActivitiesViewModel
import com.daltadex.teams.ui.views.CustomAppWebView
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.startActivitySafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Also acts as the JS SDK bridge callback, so CoreFramework can ask it to run scripts in the
 * hosted WebView under the key held in jsBridgeKeyID.
 */
class ViewEmbeddedAppFragment : BaseFragment(), IAndroidJsSdkBridgeCallback {
    private val args: ViewEmbeddedAppFragmentArgs by navArgs()

    private val appInstanceVM: AppInstanceViewModel by viewModel()
    internal val activitiesVM: ActivitiesViewModel by viewModel()
    internal val coreFramework: CoreFramework by inject()
    /**
     * Stays empty until initializeAndroidJsBridge stores the key CoreFramework returns, and
     * website apps never set it; evaluateScript and onDestroy pass this key back to CoreFramework.
     */
    internal var jsBridgeKeyID: String = ""
    private lateinit var appExtensionInstance: AppExtensionInstance
    private lateinit var sourceId: String
    private var appExtension: AppExtension? = null
    private lateinit var embeddedApp: SpaceTabActivity
    private lateinit var actionsMenu: WebexPopupMenu
    private lateinit var webView: CustomAppWebView
    /**
     * Starts as a bare Job so the first scheduleDismissBanner call has something to cancel.
     */
    private var bannerDismissJob: Job = Job()
    private var privateDataConsent: Boolean = false
    /**
     * COPY_SUCCESSFUL or APP_REMOVAL_FAILED makes ShowConditionalBanners render a banner; a
     * delayed coroutine resets it to NONE.
     */
    private var bannerState: MutableState<OnAppAction> =
        mutableStateOf(OnAppAction(AppBanners.NONE, ""))
    /**
     * Assigned only inside AppInstanceView, so removeApp, the headers and the fragment result
     * listener rely on the first composition having run.
     */
    private lateinit var title: MutableState<String>
    /**
     * Null until AppInstanceView composes, so writes made earlier through ?. are silently skipped.
     */
    internal var showProgress: MutableState<Boolean>? = null

    /**
     * Chooses what ContentBody renders; it is set to MOBILE_UI_ERROR when the app cannot open on
     * mobile, and tryAgain sets it back to NONE.
     */
    var errorScreen: MutableState<Error> = mutableStateOf(Error.NONE)
    /**
     * Guards against handling a removal event twice, so the deleted dialog or the back navigation
     * happens at most once.
     */
    private var isRemovedTriggered = false

    /**
     * Flag to determine if WebView should get reloaded.
     */
    private var reloadReq = false

    companion object {
        const val TAG = "ViewEmbeddedAppFragment"
        const val EMBEDDED_APP_LINK_CLIP_LABEL = "URI"
        const val FLAG_APP_GUID = "appGUID"
        const val FLAG_APP_EXTENSION = "appExtension"
        const val FLAG_ALLOW_PRIVATE_DATA = "allowPrivateDataAccess"
        const val BANNER_TIME_OUT = 3000L

        /**
         * Builds the argument bundle for this screen; the keys match the argument names read
         * through args in onCreateView, and every parameter has a default, so callers can pass
         * only what they know.
         */
        fun makeBundle(
            sourceID: String = "",
            appGUID: String = "",
            appExtension: AppExtension? = null,
            allowPrivateDataAccess: Boolean = false
        ): Bundle {
            return bundleOf(
                "sourceId" to sourceID,
                FLAG_APP_GUID to appGUID,
                FLAG_ALLOW_PRIVATE_DATA to allowPrivateDataAccess,
                FLAG_APP_EXTENSION to appExtension
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        sourceId = args.sourceId
        appExtension = args.appExtension
        privateDataConsent = args.allowPrivateDataAccess
        val appGUID = args.appGUID

        // The conversation id must be set before getCustomApp, which looks the app up by GUID
        // within that conversation.
        activitiesVM.setConversationId(sourceId)
        embeddedApp = activitiesVM.getCustomApp(appGUID)

        // The app instance is initialized only on a fresh start, because after recreation the view
        // model already holds its state; website apps have no extension instance to initialize.
        if (savedInstanceState == null) {
            if (!isWebsiteApp(embeddedApp)) {
                appInstanceVM.initializeVM(
                    AppExtensionPoint.Conversation,
                    sourceId.toUuid()
                )
            }
        }

        actionsMenu = WebexPopupMenu(requireContext())

        activitiesVM.currentEmbeddedApp = embeddedApp
        // An app with no URL or no app id cannot be shown, so navigation goes straight back. Setup
        // below still runs for this call.
        if (embeddedApp.url.isNullOrEmpty() || embeddedApp.appId.isNullOrEmpty()) {
            findNavController().popBackStack()
        } else if (activitiesVM.canOpenEmbeddedAppOnMobile(embeddedApp.customGuid)
            || isWebsiteApp(embeddedApp)
        ) {

            // A new fragment instance never has webView initialized, so it always builds a fresh
            // WebView and sets reloadReq to configure and load it. Only a view recreated on the
            // same instance, while the view model still holds a WebView, takes the else branch and
            // keeps the loaded page.
            if (appInstanceVM.appWebView.value == null || !this::webView.isInitialized) {
                context?.let {
                    webView = CustomAppWebView(it)
                }
                appInstanceVM.appWebView.value = webView
                reloadReq = true
            } else {
                appInstanceVM.appWebView.value?.let {
                    webView = it
                }
                reloadReq = false
            }
            // Only extension-based apps get an instance, a private-data flag, a SpaceTab display
            // context and a JS bridge; website apps show a plain page.
            if (!isWebsiteApp(embeddedApp)) {
                // initializeAndroidJsBridge reads this instance, so it has to be assigned before
                // that call.
                appExtensionInstance =
                    appInstanceVM.getLocalAppExtensionInstance(embeddedApp.appId)
                appInstanceVM.setForcePrivateDataAvailable(
                    appExtensionInstance.appExtensionInstanceId,
                    privateDataConsent
                )

                appInstanceVM.setDisplayContext(
                    appExtensionInstance.appExtensionInstanceId,
                    AppDisplayContext.SpaceTab
                )
                initializeAndroidJsBridge()
            }
        } else {
            // The app exists but cannot be opened on mobile, so no WebView is set up and the body
            // shows NonMobileAppErrorScreen.
            errorScreen.value = Error.MOBILE_UI_ERROR
        }
        subscribeUI()

        // Tied to viewLifecycleOwner, so results delivered after the view is destroyed are
        // ignored. An edited SpaceTabActivity replaces embeddedApp and is mirrored into the view
        // model.
        parentFragmentManager.setFragmentResultListener(
            VIEW_EMBEDDED_APP_REQUEST_KEY,
            viewLifecycleOwner
        ) { key, bundle ->
            if (key == VIEW_EMBEDDED_APP_REQUEST_KEY) {
                val editedEmbeddedApp =
                    if (hasAndroid13()) {
                        // From Android 13 the typed getParcelable overload is used; older versions
                        // use the untyped call and a safe cast, so a wrong type becomes null and
                        // the result is dropped.
                        bundle.getParcelable(
                            VIEW_EMBEDDED_APP_REQUEST_BUNDLE_KEY,
                            SpaceTabActivity::class.java
                        )
                    } else {
                        bundle.getParcelable<Parcelable>(VIEW_EMBEDDED_APP_REQUEST_BUNDLE_KEY) as? SpaceTabActivity
                    }

                editedEmbeddedApp?.let {
                    // Both changes are worked out against the old values before embeddedApp is
                    // replaced. For example, if only the name changes from "Docs" to "Notes", only
                    // the title updates and the page is not reloaded.
                    val titleChanged = title.value != it.text
                    val urlChanged = embeddedApp.url != it.url
                    embeddedApp = it
                    activitiesVM.currentEmbeddedApp = embeddedApp

                    if (titleChanged) {
                        title.value = it.text
                    }
                    if (urlChanged) {
                        // reset loads embeddedApp.url, which now holds the edited URL; it also
                        // counts as a Refresh click in telemetry.
                        reset()
                    }
                }
            }
        }

        return ComposeView(requireContext()).apply {
            // Disposing with the view lifecycle, rather than the fragment's, lets the composition
            // be rebuilt when the view is recreated from the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    AppInstanceView()
                }
            }
        }
    }

    private fun subscribeUI() {
        // Removal outcomes go to processAppEvents; error events open a non-cancelable dialog.
        activitiesVM.getEmbeddedAppActions().observe(viewLifecycleOwner) { processAppEvents(it) }
        activitiesVM.getEmbeddedAppErrorEvent().observe(viewLifecycleOwner) { message ->
            showDialogMessage(message)
        }

        // Sign-in URLs from CoreFramework open in a custom tab or the system browser, depending on
        // the user agent BrowserUtils picks. In the custom-tab case, nothing opens unless the host
        // activity is a TeamsActivity.
        coreFramework.openUrlInCustomTab.observe(viewLifecycleOwner) { openInfo ->
            val url = openInfo.first
            val config = BrowserUtils.buildBrowserConfig(url)
            if (config.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                TeamsLogger.info("EAF", "use custom tab to sign in space")
                (activity as? TeamsActivity)?.let { teamsActivity ->
                    teamsActivity.performLaunchUrlRequestViaCustomTabs(url, config)
                }
            } else {
                TeamsLogger.info("EAF", "use system browser to sign in space")
                openLinkWithBrowser(url)
            }
        }
    }

    /**
     * Sends click telemetry tagged with the current app id and GUID; the action handlers call it
     * alongside incrementCountOfButtonClick.
     */
    private fun submitButtonClickTelemetry(option: Clicked) {
        activitiesVM.updateCustomAppTelemetryForOptionClick(
            option = option,
            appId = embeddedApp.appId,
            customGUID = embeddedApp.customGuid
        )
    }

    /**
     * Requires appExtensionInstance to be set. The key returned by initAndroidJsSdkBridge is then
     * used to register the JS methods and this fragment as the callback, and onDestroy releases
     * it.
     */
    private fun initializeAndroidJsBridge() {
        TeamsLogger.debug("EAF", "Initializing JS Bridge")
        jsBridgeKeyID = coreFramework.initAndroidJsSdkBridge(
            appExtensionInstance.appExtensionInstanceId.toString(),
            "",
            sourceId,
            AppExtensionPoint.Conversation.name,
            false
        )
        coreFramework.registerJsMethods(jsBridgeKeyID)
        coreFramework.registerAndroidJsSdkBridgeCallback(jsBridgeKeyID, this)
    }

    @Composable
    fun AppInstanceView() {
        // rememberSaveable keeps the title and spinner state across configuration changes. The
        // fields are reassigned on each composition, so code outside Compose writes to the same
        // state objects the UI reads.
        title = rememberSaveable { mutableStateOf(embeddedApp.text) }
        showProgress = rememberSaveable { mutableStateOf(false) }
        // Website apps get a header without a subtitle; other apps show the extension name as a
        // subtitle.
        Scaffold(
            topBar = {
                if (isWebsiteApp(embeddedApp)) {
                    WebsiteAppHeader()
                } else {
                    EmbeddedAppHeader()
                }
            },
            containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
            content = { paddingValues ->
                ContentBody(paddingValues)
            }
        )
    }

    @Composable
    private fun WebsiteAppHeader() {
        // Back navigation first counts a ClosePanel click, flagged as a website app, then pops the
        // back stack.
        Toolbar(
            modifier = Modifier.testTag(EAFUtils.TEST_TAG_VIEW_EMBEDDED_APP_WEBSITE_HEADER),
            title = title.value,
            navigationIcon = R.drawable.ic_back_arrow_bold,
            navigationClick = {
                activitiesVM.incrementCountOfButtonClick(
                    EmbeddedButtonClicked.ClosePanel,
                    isWebsiteApp(embeddedApp)
                )
                findNavController().popBackStack()
            },
            actions = {
                ActionButton()
            }
        )
    }

    @Composable
    private fun EmbeddedAppHeader() {
        // Requires appExtension to be non-null, since its name is forced into the subtitle.
        Toolbar(
            modifier = Modifier.testTag(EAFUtils.TEST_TAG_VIEW_EMBEDDED_APP_HEADER),
            title = title.value,
            subTitle = appExtension?.name!!,
            navigationIcon = R.drawable.ic_back_arrow_bold,
            navigationClick = {
                activitiesVM.incrementCountOfButtonClick(
                    EmbeddedButtonClicked.ClosePanel,
                    isWebsiteApp(embeddedApp)
                )
                findNavController().popBackStack()
            },
            actions = {
                ActionButton()
            }
        )
    }

    @Composable
    private fun ActionButton() {
        // Opens the popup built by showActionsMenu.
        AppBarButton(
            iconId = R.drawable.ic_more_circle_20,
            contentDescription = "",
            modifier = Modifier.testTag(EAFUtils.TEST_TAG_APP_INSTANCE_ACTION_BUTTON),
            onClick = { showActionsMenu() }
        )
    }

    @Composable
    private fun ContentBody(values: PaddingValues) {
        // Only NONE hosts the WebView. The error branches replace it, so the AndroidView leaves
        // composition and is created again when the state returns to NONE.
        when (errorScreen.value) {
            Error.NONE -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(values),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Only website apps get the URL bar with reset and open-in-browser controls.
                    if (isWebsiteApp(embeddedApp)) {
                        UrlBar()
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        AppInstanceWebView(Uri.parse(embeddedApp.url))
                    }
                }
            }
            // Both retry screens call tryAgain, which counts the click and clears the error.
            Error.SSL_ERROR -> sslErrorDisplayScreen(title.value, getString(R.string.try_again)) {
                tryAgain()
            }
            Error.WEB_RESOURCE_ERROR -> WebConnectErrorScreen(
                getString(R.string.eaf_app_hub_error),
                getString(R.string.try_again)
            ) {
                tryAgain()
            }
            Error.MOBILE_UI_ERROR -> {
                // The spinner is hidden here because no page will load for an app that cannot open
                // on mobile.
                showProgress?.value = false
                // Starts with an empty Image and updates once fetchAppLogo publishes a logo
                // through appLogo; this branch also forces appExtension to be non-null.
                val appLogo = appInstanceVM.appLogo.observeAsState(Image())
                appInstanceVM.fetchAppLogo(embeddedApp.appId)
                NonMobileAppErrorScreen(appLogo, appExtension?.name!!)
            }
            else -> {
            }
        }
        // Drawn after the body, so the spinner and banners layer over the content.
        if (showProgress?.value == true) {
            AppPickerElements.CircularProgressBar()
        }
        ShowConditionalBanners()
    }

    /**
     * Counts the retry in both telemetry paths. For extension apps it asks the view model to
     * reload the instance, then clears the error so the WebView is composed again and shows the
     * spinner.
     */
    private fun tryAgain() {
        activitiesVM.incrementCountOfButtonClick(
            EmbeddedButtonClicked.ExceptionPageTryAgain,
            isWebsiteApp(embeddedApp)
        )
        submitButtonClickTelemetry(Clicked.ExceptionTryAgain)
        if (!isWebsiteApp(embeddedApp)) {
            appInstanceVM.handleWebViewReload(appExtensionInstance.appExtensionInstanceId)
        }
        errorScreen.value = Error.NONE
        showProgress?.value = true
    }

    @Composable
    private fun UrlBar() {
        // Reset and browse reuse the same handlers as the action menu, so they produce the same
        // telemetry.
        AppInstanceURLBar(
            embeddedApp = embeddedApp,
            image = activitiesVM.getFavIcon(embeddedApp, true),
            onReset = { reset() },
            onBrowse = { openInBrowser() }
        )
    }

    @Composable
    private fun AppInstanceWebView(uri: Uri) {
        // The factory runs each time this AndroidView enters composition. It returns the shared
        // webView either way, but only configures and loads it when reloadReq is set. reloadReq is
        // not cleared here, so re-entering the NONE state loads the page again.
        AndroidView(
            factory = { _ ->
                if (reloadReq) {
                    // Logging is tagged with the extension name, so website apps, which have no
                    // extension, skip it.
                    if (!isWebsiteApp(embeddedApp)) {
                        appExtension?.name?.let {
                            webView.configureLogging(
                                it
                            )
                        }
                    }

                    val webSettings = webView.settings
                    webView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )

                    webSettings.javaScriptEnabled = true
                    webSettings.domStorageEnabled = true
                    webSettings.javaScriptCanOpenWindowsAutomatically = true
                    // Appends the suffix with no separator. A string ending in "Safari/537.36"
                    // becomes "Safari/537.36Android webex Mobile".
                    webSettings.userAgentString =
                        webSettings.userAgentString +
                        "Android" + " " + "webex Mobile"
                    // Exposes an empty object as window.android; with no annotated methods, page
                    // scripts can see it but call nothing on it.
                    webView.addJavascriptInterface(object {}, "android")
                    webSettings.javaScriptCanOpenWindowsAutomatically = true
                    webView.webViewClient = AppInstanceWebViewClient(object :
                        AppInstanceInterface {})

                    // Third-party cookies are accepted for this WebView, so embedded sign-ins that
                    // rely on cross-site cookies can work.
                    CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)

                    webView.loadUrl(uri.toString())
                    // The SpaceTabView timer starts right after loadUrl, tagged with the app id,
                    // conversation and SpaceTab context.
                    activitiesVM.startApdexTimer(
                        FlowType.SpaceTabView,
                        embeddedApp.appId,
                        sourceId,
                        AppDisplayContext.SpaceTab
                    )
                }

                webView
            },
            modifier = Modifier
                .testTag(EAFUtils.TEST_TAG_APP_INSTANCE_WEBVIEW)
        )
    }

    @Composable
    fun ShowConditionalBanners() {
        // Returning early when there is no banner keeps scheduleDismissBanner from running while
        // nothing is shown.
        if (bannerState.value.type == AppBanners.NONE) return
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            when (bannerState.value.type) {
                AppBanners.COPY_SUCCESSFUL -> {
                    WebexBanner.SuccessBanner(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        label = getString(R.string.copy_link_confirmation)
                    )
                }
                AppBanners.APP_REMOVAL_FAILED -> {
                    WebexBanner.ErrorBanner(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        label = getString(R.string.remove_app_failed)
                    )
                }
                else -> {
                }
            }
            // Runs during composition, so each recomposition while a banner is shown restarts the
            // dismiss timer.
            scheduleDismissBanner()
        }
    }

    private fun showActionsMenu() {
        // The menu options come from the view model's action list for this app's GUID. Each option
        // runs its handler, then closes the menu.
        val actionsMenuItems = activitiesVM.getCustomAppsActions(
            embeddedApp.customGuid.toString()
        ).map { action ->
            WebexPopupMenuOption(action.text, EAFUtils.getIconForAppAction(action.id)) {
                handleActionClick(action.id)
                actionsMenu.close()
            }
        }
        // If the fragment has no view yet, the function returns and the menu is not shown.
        actionsMenu.showAtToolbar(actionsMenuItems, view ?: return)
    }

    private fun handleActionClick(id: SpaceTabActionType) {
        // Action types without a handler are ignored.
        when (id) {
            SpaceTabActionType.Edit -> edit()
            SpaceTabActionType.Reset -> reset()
            SpaceTabActionType.Remove -> removeApp()
            SpaceTabActionType.Info -> showInfo()
            SpaceTabActionType.Copy -> copyLink()
            SpaceTabActionType.Browse -> openInBrowser()
            else -> {
            }
        }
    }

    private fun copyLink() {
        activitiesVM.incrementCountOfButtonClick(
            EmbeddedButtonClicked.CopyLink,
            isWebsiteApp(embeddedApp)
        )
        submitButtonClickTelemetry(Clicked.CopyLink)
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(EMBEDDED_APP_LINK_CLIP_LABEL, embeddedApp.url)
        // The clip goes through MAMClipboard instead of directly onto the ClipboardManager, so the
        // Intune clipboard policy applies; a success banner follows.
        MAMClipboard.setPrimaryClip(clipboard, clip)
        bannerState.value = OnAppAction(AppBanners.COPY_SUCCESSFUL, "")
    }

    private fun openInBrowser() {
        activitiesVM.incrementCountOfButtonClick(
            EmbeddedButtonClicked.OpenInBrowser,
            isWebsiteApp(embeddedApp)
        )
        submitButtonClickTelemetry(Clicked.OpenInBrowser)
        val intent = IntentUtils.browserIntent(embeddedApp.url)
        // Tags the intent with this app's package name; browsers use the
        // Browser.EXTRA_APPLICATION_ID extra to group links from the same app.
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, context?.packageName)
        startActivitySafely(intent)
    }

    /**
     * Counts a Refresh click, reloads the instance for extension apps, then loads the current URL
     * and shows the spinner. The fragment result listener also calls it after a URL edit.
     */
    private fun reset() {
        activitiesVM.incrementCountOfButtonClick(
            EmbeddedButtonClicked.Refresh,
            isWebsiteApp(embeddedApp)
        )
        submitButtonClickTelemetry(Clicked.Refresh)
        if (!isWebsiteApp(embeddedApp)) {
            appInstanceVM.handleWebViewReload(appExtensionInstance.appExtensionInstanceId)
        }
        webView.loadUrl(embeddedApp.url)
        showProgress?.value = true
    }

    private fun edit() {
        // On dual-pane layouts the editor opens as a dialog over this screen with the flag true;
        // otherwise it is pushed onto the navigation graph with the flag false.
        if (OSUtils.isDualPane(context)) {
            EditEmbeddedAppsFragment.newInstance(true, sourceId, embeddedApp)
                .show(parentFragmentManager, "editEmbeddedAppsFragment")
        } else {
            findNavController().navigate(
                R.id.editEmbeddedAppsFragment,
                EditEmbeddedAppsFragmentArgs.Builder(
                    sourceId,
                    embeddedApp,
                    false
                ).build().toBundle()
            )
        }
    }

    private fun showInfo() {
        activitiesVM.incrementCountOfButtonClick(
            EmbeddedButtonClicked.ViewInformation,
            isWebsiteApp(embeddedApp)
        )
        submitButtonClickTelemetry(Clicked.ViewInformation)
        // Follows the same dual-pane or navigation split as edit, passing the extension and the
        // app GUID as a string.
        if (OSUtils.isDualPane(context)) {
            ViewEmbeddedAppInfoFragment.newInstance(
                true,
                appExtension,
                sourceId,
                embeddedApp.customGuid.toString()
            ).show(
                parentFragmentManager,
                "viewEmbeddedAppInfoFragment"
            )
        } else {
            findNavController().navigate(
                R.id.viewEmbeddedAppInfoFragment,
                ViewEmbeddedAppInfoFragmentArgs.Builder(
                    sourceId,
                    embeddedApp.customGuid.toString(),
                    appExtension,
                    false
                ).build().toBundle()
            )
        }
    }

    private fun removeApp() {
        // The dialog cannot be dismissed by tapping outside it. Removal is requested only on the
        // positive button, and its outcome reaches processAppEvents as a view-model event.
        WebexAlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(getString(R.string.option_remove_shortcut))
            .setMessage(getString(R.string.remove_app_body, title.value))
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.remove_app_ok_btn) { dialog, _ ->
                activitiesVM.removeCustomApp(embeddedApp)
                dialog.dismiss()
            }
            .show()
    }

    private fun processAppEvents(event: AppAction) {
        when (event.action) {
            AppActions.REMOVED_BY_SPACE_MEMBER -> {
                TeamsLogger.debug("EAF", "App removal by space member successful")
                // The flag is set before the dialog is shown, so repeated events produce only one
                // dialog; closing it pops back because popBackStack is true.
                if (!isRemovedTriggered) {
                    val title =
                        getString(if (isWebsiteApp(embeddedApp)) R.string.website_app_deleted else R.string.app_deleted)
                    val description =
                        getString(
                            if (isWebsiteApp(embeddedApp)) R.string.website_app_deleted_description else R.string.app_deleted_description
                        )
                    isRemovedTriggered = true
                    showDialogMessage(
                        DialogMessage(title, description),
                        true
                    )
                }
            }
            AppActions.REMOVED_BY_USER -> {
                TeamsLogger.debug("EAF", "App removal success: ${event.success}")
                if (!isRemovedTriggered) {
                    // The flag becomes true only on success, so after a failure a later removal
                    // event can still be handled.
                    isRemovedTriggered = event.success
                    if (event.success) {
                        // Pops back to the conversation's message screen and keeps it on the
                        // stack.
                        findNavController().popBackStack(R.id.messageFragment, false)
                    } else {
                        // A failure keeps the user on this screen and shows the removal-failed
                        // banner.
                        bannerState.value = OnAppAction(AppBanners.APP_REMOVAL_FAILED, "")
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun evaluateScript(script: String, key: String) {
        // WebView calls must run on the UI thread, and this callback may arrive on another thread.
        // The script result is returned to CoreFramework with the bridge key and the caller's key,
        // so it can be matched to its request.
        requireActivity().runOnUiThread {
            webView?.let { webViewObj ->
                webViewObj.evaluateJavascript(script) { s ->
                    coreFramework.setEvaluateScriptResult(
                        jsBridgeKeyID,
                        s,
                        key
                    )
                }
            }
        }
    }

    private fun scheduleDismissBanner() {
        // Cancelling first marks the old job cancelled, so the check below always passes and each
        // call starts a fresh 3000 ms timer that resets the banner to NONE.
        bannerDismissJob.cancel()
        if (bannerDismissJob.isCompleted || bannerDismissJob.isCancelled) {
            // The job runs in lifecycleScope, so it is cancelled with the fragment and never
            // writes bannerState after destruction.
            bannerDismissJob = lifecycleScope.launch(Dispatchers.Main) {
                delay(BANNER_TIME_OUT)
                bannerState.value = OnAppAction(AppBanners.NONE, "")
            }
        }
    }

    /**
     * Non-cancelable; the close button leaves the screen only when popBackStack is true.
     */
    private fun showDialogMessage(dialogMessage: DialogMessage, popBackStack: Boolean = false) {
        WebexAlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(dialogMessage.title)
            .setMessage(dialogMessage.description)
            .setPositiveButton(R.string.close) { _, _ ->
                if (popBackStack) {
                    findNavController().popBackStack()
                }
            }
            .create()
            .show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Besides writing the page state into the bundle, keeps the WebView in the view model so a
        // recreated view can take the reuse path in onCreateView.
        if (this::webView.isInitialized) {
            webView.saveState(outState)
            appInstanceVM.appWebView.value = webView
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors onCreateView, where only non-website apps set up a bridge, so only they have a
        // key to release.
        if (!isWebsiteApp(embeddedApp)) {
            coreFramework.deregisterJsSdkBridge(jsBridgeKeyID)
        }
    }
}
