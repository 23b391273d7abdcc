/*
 * Hosts a sign-in page inside an embedded WebView and decides when to abandon it for an external
 * browser. onCreateView reads the URL, email, new-user flag and fallback list from the arguments,
 * wipes cookies on a fresh start, and has initializeWebView attach SignInWebViewClient and
 * SignInWebChromeClient before loading the URL. The client callbacks report problems through
 * sendTelemetry, which queues the report until services are initialized, and most failures end in
 * browserFallback. browserFallback either relaunches sign-in in Custom Tabs, opens the system
 * browser, or raises the Compose error dialog driven by showWebviewError and webviewErrorMsg.
 */
package com.daltadex.teams.onboarding

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.security.KeyChain
import android.security.KeyChainException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ClientCertRequest
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.microsoft.intune.mam.client.app.MAMAlertDialogBuilder
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.AuthorizationUserAgentType
import com.daltadex.scf.commonhead.models.BrowserWebViewErrorType
import com.daltadex.scf.commonhead.models.BrowserWebViewStatus
import com.daltadex.scf.commonhead.models.BrowserWebviewFailedReason
import com.daltadex.scf.commonhead.models.BrowserWebviewSslError
import com.daltadex.scf.commonhead.models.OnboardingBrowserFallbackInfo
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.browser.LoginRedirectUriReceiverActivity
import com.daltadex.teams.databinding.FragmentOnboardingSignInBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.ActivityKeyEventHandler
import com.daltadex.teams.ui.onboarding.BaseLoginFragment
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.AppInfoUtils
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.LoginUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.startActivitySafely
import org.koin.android.ext.android.inject

class OnboardingWebviewFragment : BaseLoginFragment() {
    private lateinit var binding: FragmentOnboardingSignInBinding
    private val coreFramework: CoreFramework by inject()
    private val perUserSettings: PerUserSettings by inject()
    private val deferredActions: DeferredActions by inject()
    private val scfOnboardingViewModel: IOnboardingViewModel by inject()
    /**
     * Set by the first client-certificate callback and never cleared, so certificate handling
     * happens for at most one request per fragment instance.
     */
    private var isClientCertRequestCallbackTriggered = false
    /**
     * Keeps a repeated render-process loss from sending telemetry and falling back more than once.
     */
    private var renderProcessGoneCalled = false
    /**
     * Makes useCCTtoSignIn launch at most once, even if both a fallback and a tap on the browser
     * link reach it.
     */
    private var useCCTtoSignInCalled = false
    /**
     * Correlation id from CoreFramework appended to log lines; it holds "NA" only until
     * onCreateView reads the real value.
     */
    private var preLoginId: String = "NA"
    private var authUrl = ""
    private var emailAddress: String? = null
    private var isNewUser: Boolean = true
    /**
     * Fallback options passed in the arguments; null when the key is missing, in which case
     * browserFallback neither switches browser nor shows a dialog.
     */
    private var browserFallbackInfo: ArrayList<OnboardingBrowserFallbackInfo>? = null
    /**
     * WebView version string attached to every telemetry event; empty until onCreateView fills it.
     */
    private var browserVer = ""
    /**
     * Progress value at which the chrome client treats a page as fully loaded and hides the
     * progress bar.
     */
    private val progressCompletion = 100

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Looked up here only for the debug log; browserFallback queries both again when it
        // actually needs them.
        val installedBrowsers = BrowserUtils.getInstalledBrowsers(requireContext())
        val defaultBrowser = BrowserUtils.getDefaultBrowser(requireContext())
        TeamsLogger.debug(TAG, "defaultBrowser = $defaultBrowser, browser available = $installedBrowsers")
        // A missing email falls back to an empty string, and the new-user flag defaults to false
        // here even though the field itself starts as true.
        emailAddress = arguments?.getString(EMAILADDRESS_KEY, "").toString()
        isNewUser = arguments?.getBoolean(ISNEWUSER_KEY, false) ?: false
        binding = FragmentOnboardingSignInBinding.inflate(inflater, container, false)
        // From API 33 the typed getParcelableArrayList overload is used; older releases use the
        // untyped one.
        browserFallbackInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            (arguments?.getParcelableArrayList("browserFallbackInfo", OnboardingBrowserFallbackInfo::class.java))
        } else {
            (arguments?.getParcelableArrayList("browserFallbackInfo"))
        }
        preLoginId = coreFramework.getPreLoginId()
        binding.lifecycleOwner = viewLifecycleOwner
        authUrl = arguments?.getString(URL_KEY,"").toString()
        TeamsLogger.debug(TAG, "isNewUser $isNewUser, preLoginId: $preLoginId, loading authUrl - ${
            BrowserUtils.extractSafeHumanReadableUrl(
                authUrl
            )
        }")
        // Cookies are wiped only on a fresh creation, so after a configuration change or restore
        // the existing session cookies are left in place.
        if (savedInstanceState == null) {
            CookieManager.getInstance().setAcceptCookie(true)
            // removeAllCookies works asynchronously; its callback only logs whether removal
            // finished, and the page load started by initializeWebView does not wait for it.
            CookieManager.getInstance().removeAllCookies{ complete->
                TeamsLogger.debug(TAG,"Remove All Cookies, complete = $complete, preLoginId: $preLoginId")
            }
        }
        binding.textviewSignInFromBrowser.text = HtmlUtils.fromHtml(getString(R.string.onboarding_signin_from_browser))
        // Lets the user leave the WebView for Custom Tabs by hand; when Custom Tabs are not
        // supported only a toast is shown.
        binding.textviewSignInFromBrowser.setOnClickListener {
            if (BrowserUtils.isChromeCustomTabsSupported()) {
                useCCTtoSignIn(authUrl)
            } else {
                Toaster.showLongAtCenter(requireContext(), R.string.no_browser_installed)
            }
        }
        initializeWebView()
        browserVer = BrowserUtils.getBrowserVersion(requireContext(),BrowserUserAgent.WEBVIEW)
        // The back button delegates to the host activity's key handler when the activity
        // implements ActivityKeyEventHandler, and records a cancel in telemetry either way.
        binding.buttonBack.setOnClickListener {
            (activity as? ActivityKeyEventHandler)?.handleBackKeyEvent()
            sendTelemetry(status = BrowserWebViewStatus.CANCEL.name, onboardingError = BrowserWebviewFailedReason.Cancel.name)
        }
        //Webview Error Pop-up
        binding.root.findViewById<ComposeView>(R.id.composeWebErrorDialogBox)?.setContent {
            // Recomposes when showWebviewError changes; the dialog shows only while that flag is
            // true and webviewErrorMsg is not blank, and its OK button ends the flow through
            // webviewErrorDialogPositiveButtonClick.
            WebexTeamsTheme {
                if(showWebviewError.value && webviewErrorMsg.isNotEmptyOrBlank()){
                    WebexAlertDialog.showOkOnlyInfoAlert(
                        showDialog = true,
                        onOkButtonClick = { webviewErrorDialogPositiveButtonClick() },
                        message = webviewErrorMsg,
                        okButtonLabel = getString(R.string.ok),
                    )
                }
            }
        }

        return binding.root
    }

    /**
     * Clears the cache, wires both clients and applies the settings before loading, so the very
     * first navigation already passes through SignInWebViewClient. JavaScript and DOM storage are
     * enabled, file access is off, and LOAD_NO_CACHE together with the cleared cache makes every
     * resource come from the network.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initializeWebView() {
        binding.webviewSignIn.clearCache(true)
        binding.webviewSignIn.webViewClient = SignInWebViewClient()
        binding.webviewSignIn.webChromeClient = SignInWebChromeClient()
        binding.webviewSignIn.settings.setSupportZoom(true)
        binding.webviewSignIn.settings.javaScriptEnabled = true
        binding.webviewSignIn.settings.domStorageEnabled = true
        binding.webviewSignIn.settings.allowFileAccess = false
        binding.webviewSignIn.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // The address field shows authUrl before any page callback has fired.
        renderUrl(authUrl, binding.textviewUrlField)
        binding.webviewSignIn.loadUrl(authUrl)
    }

    /**
     * Routes WebView events into logging, telemetry and fallback. Each override returns early once
     * the fragment has lost its activity or is no longer added, because the handlers call
     * requireContext, requireActivity or browserFallback, and requireContext throws after detach.
     */
    inner class SignInWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            if (activity == null || !isAdded) return
            // A null or empty URL takes the run branch below, where it is only logged and
            // reported; the page is not stopped.
            url?.takeIf { it.isNotEmpty() }?.let {
                renderUrl(url, binding.textviewUrlField)
                if (url.startsWith("http://")) {
                    val errorDescription = "Attempted to load url= ${
                        BrowserUtils.extractSafeHumanReadableUrl(url)
                    } over a non secure channel. Aborting"
                    sendTelemetry(
                        errorDescription = errorDescription,
                        onboardingError = BrowserWebviewFailedReason.NonSecureUrl.name
                    )
                    TeamsLogger.debug(TAG, errorDescription)
                    Toaster.showLong(context, R.string.insecure_conn_admin)
                    view?.stopLoading()
                }
            } ?: kotlin.run {
                val errorDescription = "No url, preLoginId: $preLoginId"
                sendTelemetry(
                    errorDescription = errorDescription,
                    onboardingError = BrowserWebviewFailedReason.OnPageStartedNoUrl.name
                )
                TeamsLogger.debug(TAG, errorDescription)
            }
            // super is called in every case, including right after stopLoading.
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler?,
            error: SslError
        ) {
            if (activity == null || !isAdded) return
            // Built once and shared by every branch; the URL goes through sanitizeRedirectUrl
            // before it reaches logs or telemetry.
            val errorDescription = "Error: certificate: ${error.certificate}, url: ${BrowserUtils.sanitizeRedirectUrl(error.url)}, error.primaryError = ${error.primaryError}"
            TeamsLogger.info(TAG, "primaryError: ${error.primaryError}")
            // Branches are tested in order and only the first match runs, while one SslError can
            // carry several errors. A certificate that is both expired and untrusted, for example,
            // takes the SSL_EXPIRED branch, so it is cancelled at once and no dialog appears.
            when {
                error.hasError(SslError.SSL_NOTYETVALID)-> {
                    logError(error)
                    sendTelemetry(browser = "WEBVIEW", errorType = BrowserWebViewErrorType.SSL_ERROR.name, errorDescription = errorDescription, onboardingError = BrowserWebviewSslError.NotYetValid.name)
                    handler?.cancel()
                }
                error.hasError(SslError.SSL_EXPIRED) -> {
                    logError(error)
                    sendTelemetry(browser = "WEBVIEW", errorType = BrowserWebViewErrorType.SSL_ERROR.name, errorDescription = errorDescription, onboardingError = BrowserWebviewSslError.Expired.name)
                    handler?.cancel()
                }
                error.hasError(SslError.SSL_IDMISMATCH)-> {
                    logError(error)
                    sendTelemetry(browser = "WEBVIEW", errorType = BrowserWebViewErrorType.SSL_ERROR.name, errorDescription = errorDescription, onboardingError = BrowserWebviewSslError.SIdMismatch.name)
                    handler?.cancel()
                }
                error.hasError(SslError.SSL_DATE_INVALID)-> {
                    logError(error)
                    sendTelemetry(browser = "WEBVIEW", errorType = BrowserWebViewErrorType.SSL_ERROR.name, errorDescription = errorDescription, onboardingError = BrowserWebviewSslError.DateInvalid.name)
                    handler?.cancel()
                }
                error.hasError(SslError.SSL_INVALID)-> {
                    logError(error)
                    sendTelemetry(browser = "WEBVIEW", errorType = BrowserWebViewErrorType.SSL_ERROR.name, errorDescription = errorDescription, onboardingError = BrowserWebviewSslError.InvalidCancel.name)
                    handler?.cancel()
                }
                // Unlike the other branches, this one delays cancel until the user taps OK and
                // then resets login through TeamsApplication instead of trying browserFallback.
                error.hasError(SslError.SSL_UNTRUSTED)-> {
                    TeamsLogger.info(TAG, "Received SSL_UNTRUSTED SSL error - canceling request, preLoginId: $preLoginId")
                    CrashlyticsLogUtils.logMessage("onReceivedSslError: Received SSL_UNTRUSTED SSL error - canceling request")
                    sendTelemetry(browser = "WEBVIEW", errorType = BrowserWebViewErrorType.SSL_ERROR.name, errorDescription = errorDescription, onboardingError = BrowserWebviewSslError.Untrusted.name)
                    MAMAlertDialogBuilder(requireContext())
                        .setTitle(R.string.ssl_untrusted_title)
                        .setMessage(R.string.ssl_untrusted_message)
                        .setPositiveButton(R.string.ok) { _, _ ->
                            handler?.cancel()
                            TeamsApplication.get().resetLogin()
                        }
                        .create()
                        .also { alertDialog ->
                            alertDialog.show()
                            // The button colour is applied only after show(), because AlertDialog
                            // creates its buttons while showing and getButton returns null before
                            // that.
                            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.primary_base
                                    )
                                )
                        }
                    return
                }
                else -> {
                    // Catches any primary error not listed above and reports it with the generic
                    // Cancel reason.
                    logError(error)
                    sendTelemetry(browser = "WEBVIEW", errorType = BrowserWebViewErrorType.SSL_ERROR.name, errorDescription = errorDescription, onboardingError = BrowserWebviewSslError.Cancel.name)
                    handler?.cancel()
                }
            }
            // Runs after every branch except the untrusted one, which waits for its dialog.
            // No branch ever calls proceed(), so a page with a certificate error never loads here.
            browserFallback()
        }

        /**
         * Writes the same primary error, sanitized URL and certificate to the app log, with
         * preLoginId, and to the crash log, without it; it neither cancels the handler nor sends
         * telemetry.
         */
        private fun logError(error: SslError) {
            val primaryError = error.primaryError
            val sanitizedUrl: String = BrowserUtils.sanitizeRedirectUrl(error.url)
            val certificate = error.certificate
            TeamsLogger.warn(
                TAG,
                "onReceivedSslError: Cancelling due to error: [$primaryError] url:[$sanitizedUrl] certificate:[$certificate], preLoginId: $preLoginId"
            )
            CrashlyticsLogUtils.logMessage("onReceivedSslError: Cancelling due to error: [$primaryError] url:[${sanitizedUrl}] certificate:[${error.certificate}]")
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            if (activity == null || !isAdded) return
            // super is called before the error is examined.
            super.onReceivedError(view, request, error)

            error?.let {
                val errorCode = it.errorCode
                val errorDescription = it.description.toString()
                // Turns the numeric WebViewClient code into a name through
                // LoginUtils.webResourceErrorMap; codes missing from the map become "UNKNOWN".
                // This local shadows the callback's error parameter for the rest of the let block
                // and is sent below as onboardingError.
                val error = LoginUtils.webResourceErrorMap.getOrDefault(errorCode, "UNKNOWN")

                // ERROR_UNSUPPORTED_SCHEME is only logged: no fallback is attempted for it,
                // although the telemetry below is still sent.
                if (errorCode == WebViewClient.ERROR_UNSUPPORTED_SCHEME) {
                    TeamsLogger.info(
                        TAG,
                        "Ignoring Error: errortype: ${BrowserWebViewErrorType.WEB_RESOURCE_ERROR}, error: $error($errorCode), errorDescription: $errorDescription " +
                                "received due to redirect. Scheme not supported , preLoginId: ${preLoginId} " +
                                "url: ${
                                    BrowserUtils.sanitizeRedirectUrl(request?.url.toString())

                                } isChromeOS = ${OSUtils.isChromeOS()}"
                    )
                } else {
                    TeamsLogger.info(
                        TAG,
                        "errortype: ${BrowserWebViewErrorType.WEB_RESOURCE_ERROR}, error: $error($errorCode), errorDescription: $errorDescription, preLoginId: $preLoginId " +
                                "url: ${
                                    BrowserUtils.sanitizeRedirectUrl(request?.url.toString())
                                }"
                    )
                    CrashlyticsLogUtils.logMessage("onReceivedError: errortype: ${BrowserWebViewErrorType.WEB_RESOURCE_ERROR}, error: $error($errorCode), errorDescription: $errorDescription")
                    // Sub-resource failures, such as a failed image, are logged and reported but
                    // leave the page in place, and on ChromeOS this path never falls back.
                    if(request!=null) {
                        // only fall back if origin page is supposed to load on main frame
                        if (!OSUtils.isChromeOS() && request.isForMainFrame)
                            browserFallback()
                    }
                }
                // Appends the sanitized request URL only when its string form is not empty.
                val errorDetails = "$errorDescription${if(request?.url.toString().isEmpty()) "" else ", url: ${BrowserUtils.sanitizeRedirectUrl(request?.url.toString())}"}"
                sendTelemetry(browser = "WEBVIEW",errorType = BrowserWebViewErrorType.WEB_RESOURCE_ERROR.name, errorDescription = errorDetails, onboardingError = error)

            } ?: kotlin.run {
                // A null error is reported as NULL_ERROR with the UNKNOWN type; a main-frame
                // request falls back here even on ChromeOS, unlike the branch above.
                TeamsLogger.info(TAG,"errortype: ${BrowserWebViewErrorType.WEB_RESOURCE_ERROR}, error: NULL_ERROR, preLoginId: $preLoginId "+
                        "url: ${BrowserUtils.sanitizeRedirectUrl(request?.url.toString())}")
                CrashlyticsLogUtils.logMessage("onReceivedError: errortype: ${BrowserWebViewErrorType.WEB_RESOURCE_ERROR}, error: NULL_ERROR")
                sendTelemetry(browser = "WEBVIEW",errorType = BrowserWebViewErrorType.UNKNOWN.name, onboardingError = "NULL_ERROR")
                if(request != null && request.isForMainFrame)
                    browserFallback()
            }
        }

        override fun onReceivedHttpAuthRequest(
            view: WebView?,
            handler: HttpAuthHandler?,
            host: String?,
            realm: String?
        ) {
            if (activity == null || !isAdded) return
            TeamsLogger.info(TAG, "$handler/$host/$realm, preLoginId: $preLoginId")
            // Credentials come only from OnboardingActivity; any other host activity, or no stored
            // credentials, yields empty strings and so the dialog path.
            val onboardingActivity = (activity as? OnboardingActivity)
            val credentials = onboardingActivity?.proxyCredentials
            val proxyServerUserName = credentials?.username ?: ""
            val proxyServerPassword = credentials?.password ?: ""

            // Cached proxy credentials from OnboardingActivity are used only when both username
            // and password are non-blank and the handler allows reuse. Otherwise the user is prompted.
            if (proxyServerUserName.isNotEmptyOrBlank() && proxyServerPassword.isNotEmptyOrBlank() &&
                handler?.useHttpAuthUsernamePassword() == true) {
                TeamsLogger.debug(TAG, "Using cached credentials to authenticate WebViewClient")
                handler?.proceed(proxyServerUserName, proxyServerPassword)
            } else {
                // showDialog receives the handler and host; this method neither proceeds nor
                // cancels the handler itself on this path.
                showDialog(handler, host)
            }
        }

        override fun onReceivedClientCertRequest(view: WebView, request: ClientCertRequest) {
            if (activity == null || !isAdded) return
            // Only the first client-certificate request per fragment instance is handled. The flag
            // is never reset, so later requests are cancelled here.
            if (isClientCertRequestCallbackTriggered) {
                request.cancel()
                return
            }
            isClientCertRequestCallbackTriggered = true
            // When both AppInfoUtils checks hold, the app check being true on a non-production
            // variant, the request is left to the default WebViewClient handling, which cancels
            // it, and no fallback follows.
            if (AppInfoUtils.isCiscoApp(requireContext()) && !AppInfoUtils.isAppProdVariant(
                    requireContext()
                )
            ) {
                super.onReceivedClientCertRequest(view, request)
                TeamsLogger.debug(TAG, "Skip client certificate request preLoginId: $preLoginId")
                sendTelemetry(errorDescription = "Skip client certificate request")
                return
            }
            TeamsLogger.info(TAG, "Client Certificate Request Received, preLoginId: $preLoginId")
            // Opens the system certificate chooser; its callback receives the chosen alias, or
            // null. keyTypes, principals, host and port from the server's request filter and
            // describe the choices, and the final null means no alias is preselected.
            KeyChain.choosePrivateKeyAlias(
                requireActivity(),
                { alias ->
                    try {
                        // A null alias means the user dismissed the chooser or nothing matched.
                        // Off ChromeOS the request is cancelled and sign-in falls back; on
                        // ChromeOS only telemetry is sent.
                        if(alias == null) {
                            val errorDescription = "KeyChain alias is null, preLoginId: $preLoginId"
                            TeamsLogger.warn(TAG, errorDescription)
                            if(!OSUtils.isChromeOS()){
                                request.cancel()
                                browserFallback()
                            }
                            sendTelemetry(browser = "WEBVIEW", errorType = BrowserWebViewErrorType.CLIENT_CERT_ERROR.name, errorDescription = errorDescription, onboardingError = BrowserWebViewErrorType.KEYCHAIN_ALIAS_NULL.name)
                            return@choosePrivateKeyAlias
                        }
                        // The private key and chain for the chosen alias are read and handed to
                        // the request so the TLS handshake continues with that identity; these
                        // reads are the calls that can throw into the catches below.
                        request.proceed(
                            KeyChain.getPrivateKey(requireContext(), alias),
                            KeyChain.getCertificateChain(requireContext(), alias)
                        )
                        TeamsLogger.debug(
                            TAG,
                            "Proceeding with the client certificate request, preLoginId: $preLoginId"
                        )
                    } catch (e: KeyChainException) {
                        // The catches run from specific to general: InterruptedException is
                        // reported with the KeyChainException reason, and any other exception with
                        // the generic Exception reason. Each of them ends in browserFallback.
                        val errorDescription = "KeyChainException, preLoginId: $preLoginId"
                        TeamsLogger.error(TAG, e, errorDescription)
                        CrashlyticsLogUtils.logException(e, "onReceivedClientCertRequest: KeyChainException")
                        sendTelemetry(browser = "WEBVIEW", errorType = BrowserWebViewErrorType.CLIENT_CERT_ERROR.name, errorDescription = errorDescription, onboardingError = BrowserWebviewFailedReason.KeyChainException.name)
                        browserFallback()
                    } catch (e: InterruptedException) {
                        val errorDescription = "InterruptedException, preLoginId: $preLoginId"
                        TeamsLogger.error(TAG, e, "InterruptedException")
                        CrashlyticsLogUtils.logException(e,"onReceivedClientCertRequest: InterruptedException")
                        sendTelemetry(browser = "WEBVIEW", errorType = BrowserWebViewErrorType.CLIENT_CERT_ERROR.name, errorDescription = errorDescription, onboardingError = BrowserWebviewFailedReason.KeyChainException.name)
                        browserFallback()
                    } catch (e: Exception) {
                        val errorDescription = "Exception, preLoginId: $preLoginId"
                        TeamsLogger.error(TAG, e, "UnCaughtException")
                        CrashlyticsLogUtils.logException(e,"onReceivedClientCertRequest: Exception")
                        sendTelemetry(browser = "WEBVIEW", errorType = BrowserWebViewErrorType.CLIENT_CERT_ERROR.name, errorDescription = errorDescription, onboardingError = BrowserWebviewFailedReason.Exception.name)
                        browserFallback()
                    }
                },
                request.keyTypes,
                request.principals,
                request.host,
                request.port,
                null
            )
        }

        /**
         * Returning true tells WebView the app handled the loss, so the app process is not killed
         * along with the renderer; the method returns true even when the fragment is detached.
         */
        override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
            if (activity == null || !isAdded) return true
            val url = view?.let { BrowserUtils.extractSafeHumanReadableUrl(it.url.toString()) } ?: ""
            // The wording depends on whether view is this fragment's WebView and detail reports
            // didCrash, but both wordings are sent with the same WebViewTermination reason.
            val errorDescription = if (view == binding.webviewSignIn && detail?.didCrash() == true) {
                "System killed the WebView rendering process while rendering url: $url".also {
                    TeamsLogger.warn(TAG, "WebView onRenderProcessGone didCrash? ${detail.didCrash()}, while rendering url: $url")
                }
            } else {
                "The WebView rendering process terminated while rendering url: $url".also {
                    TeamsLogger.warn(TAG, "WebView onRenderProcessGone terminated while rendering url: $url")
                }
            }
            //Do not trigger with each call
            if(!renderProcessGoneCalled) {
                sendTelemetry(errorDescription = errorDescription, onboardingError = BrowserWebviewFailedReason.WebViewTermination.name)
                browserFallback()
                renderProcessGoneCalled = true
            }

            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            if (activity == null || !isAdded) return
            // Null or empty URLs are only reported as PageFinishedUrlNullOrEmpty, and
            // super.onPageFinished is not called for them.
            if (!url.isNullOrEmpty()) {
                // super.onPageFinished is passed as fx, so it runs only when
                // processURLWithOnboardingActivityFlow keeps the page in the WebView.
                processURLWithOnboardingActivityFlow(url) { super.onPageFinished(view, url) }
            } else {
                sendTelemetry( onboardingError = BrowserWebviewFailedReason.PageFinishedUrlNullOrEmpty.name)
            }
        }

        override fun onPageCommitVisible(view: WebView?, url: String?) {
            if (activity == null || !isAdded) return
            TeamsLogger.info(TAG, "Url = ${url?.let { BrowserUtils.extractSafeHumanReadableUrl(it) }}, preLoginId: $preLoginId")
            super.onPageCommitVisible(view, url)
        }
    }

    inner class SignInWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            if (activity == null || !isAdded) return
            // Only exactly 100 hides the bar; any other value shows it and repaints the WebView
            // background. Reports of 30 and then 100, for example, show the bar and then hide it.
            if (newProgress == progressCompletion) {
                binding.progressBar.visibility = View.GONE
            } else {
                binding.progressBar.visibility = View.VISIBLE
                binding.webviewSignIn.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.teams_background_ldt
                    )
                )
            }
            binding.progressBar.progress = newProgress
            super.onProgressChanged(view, newProgress)
        }
    }

    /**
     * Hides the WebView first and shows it again only in the else branch, so a page whose URL
     * carries the login scheme is never displayed. A null or empty URL, or a missing context,
     * leaves the WebView hidden.
     */
    private fun processURLWithOnboardingActivityFlow(url: String?, fx: () -> Unit) {
        if (activity == null || !isAdded) return
        binding.webviewSignIn.visibility = View.INVISIBLE
        if (!url.isNullOrEmpty() && context != null) {
            when {
                // URLs with this scheme prefix go to LoginRedirectUriReceiverActivity as Intent
                // data and the hosting activity is finished; fx is not called.
                url.startsWith("webex-intune") -> {
                    TeamsLogger.debug(
                        "Onboarding Browser",
                        "check login app scheme"
                    )
                    startActivitySafely(
                        Intent(requireContext(), LoginRedirectUriReceiverActivity::class.java).apply {
                            data = url.toUri()
                        }
                    )
                    requireActivity().finish()
                }

                else -> {
                    renderUrl(url, binding.textviewUrlField)
                    binding.webviewSignIn.visibility = View.VISIBLE
                    fx()
                }
            }
        }
    }

    /**
     * Adds a sanitized debug log and the attachment guard in front of the base class rendering, so
     * callbacks that arrive after detach never touch the address field.
     */
    override fun renderUrl(url: String, textViewUrlField: TextView) {
        if (activity == null || !isAdded) return
        TeamsLogger.debug(TAG, "preLoginId: $preLoginId, url - ${BrowserUtils.extractSafeHumanReadableUrl(url)}")
        super.renderUrl(url, textViewUrlField)
    }

    /**
     * The flag is set only after the test check passes, so under TestUtils.isTest() nothing
     * happens at all and the flag stays false.
     */
    private fun useCCTtoSignIn(url: String) {
        if(useCCTtoSignInCalled) return
        if(TestUtils.isTest()) return
        // Records Custom Tabs as the sign-in user agent, stored as the enum ordinal; the write is
        // queued until per-user settings are initialized.
        deferredActions.enqueue(Trigger.PER_USER_SETTINGS_INITIALIZED) {
            perUserSettings.setLongPref(
                PerUserSettings.LongPerUserPreference.SIGN_IN_BROWSER_USER_AGENT,
                BrowserUserAgent.CUSTOM_TABS.ordinal.toLong()
            )
        }
        useCCTtoSignInCalled = true
        // OnboardingActivity receives the URL plus extras asking it to open Custom Tabs and show a
        // loader; FLAG_ACTIVITY_SINGLE_TOP lets an instance already on top take the Intent through
        // onNewIntent instead of a new one being created. The hosting activity is then finished.
        startActivitySafely(
            Intent(requireContext(), OnboardingActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("urlOpenWithCCT", true)
                putExtra("url", url)
                putExtra("showLoaderWhileNavigatingToCCT", true)
            }
        )

        requireActivity().finish()
    }
    /**
     * Needs the fragment attached, since every path calls requireContext. BrowserUtils picks the
     * available option from browserFallbackInfo: Android_ChromeCustomTabs leads to useCCTtoSignIn,
     * and Android_BrowserCrossLaunch opens authUrl through openLinkWithBrowser.
     */
    private fun browserFallback() {
        val installedBrowsers = BrowserUtils.getInstalledBrowsers(requireContext())
        val defaultBrowser = BrowserUtils.getDefaultBrowser(requireContext())
        val availableFallbackBrowserFromFallbackBrowserList: AuthorizationUserAgentType? = browserFallbackInfo?.let {
            BrowserUtils.getAvailableFallbackBrowserFromFallbackBrowserList(it,requireContext())
        }
        TeamsLogger.debug(TAG,"defaultBrowser=$defaultBrowser, browser available = $installedBrowsers, we need to fallback to [$availableFallbackBrowserFromFallbackBrowserList]")
        when(availableFallbackBrowserFromFallbackBrowserList) {
            AuthorizationUserAgentType.Android_ChromeCustomTabs -> {
                useCCTtoSignIn(authUrl)
            }
            AuthorizationUserAgentType.Android_BrowserCrossLaunch -> {
                val installedBrowsers = BrowserUtils.getInstalledBrowsers(requireContext())
                 openLinkWithBrowser(authUrl)
            }
            else -> {
                // With no usable option, or a null list, the last entry's error text is shown in
                // the Compose dialog if that entry exists and the text is not blank; otherwise
                // nothing visible happens and the WebView stays as it is.
                browserFallbackInfo?.let{
                    if (it.size > 0 && it.last().error.isNotEmptyOrBlank()) {
                        showWebviewErrorDialog(it.last().error)
                    }
                }
            }

        }
    }


    /**
     * The WebView is removed from scrollView before destroy() so it is out of the view hierarchy
     * first; the isInitialized check covers a view whose binding was never inflated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (::binding.isInitialized) {
            binding.scrollView.removeView(binding.webviewSignIn)
            binding.webviewSignIn.destroy()
        }
    }

    /**
     * Every argument has an NA-style default, so callers pass only what they know. The view-model
     * call is queued on SERVICES_INITIALIZED instead of running immediately.
     */
    private fun sendTelemetry(browser: String? = "WEBVIEW",status : String? = BrowserWebViewStatus.NA.name,
                              errorType: String? = BrowserWebviewSslError.NA.name,
                              errorDescription: String? = BrowserWebviewFailedReason.NA.name, onboardingError : String? = BrowserWebviewFailedReason.NA.name,
                              isChromeOS: Boolean = OSUtils.isChromeOS(), certList: String? = BrowserWebViewStatus.NA.name,
                              isRedirectingToSystemBrowserWithoutUserAction: Boolean = false){
        deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
            scfOnboardingViewModel.sendTelemetryForWebview(
                browser,
                onboardingError,
                errorDescription,
                errorType,
                browserVer,
                status,
                certList,
                isChromeOS,
                isRedirectingToSystemBrowserWithoutUserAction
            )
        }
    }

    /**
     * webviewErrorMsg is a plain field that Compose does not observe, so it is set before
     * showWebviewError flips, since that flip triggers the recomposition that reads the message.
     */
    private fun showWebviewErrorDialog(customErrorMsg: String = "") {
        webviewErrorMsg = customErrorMsg
        showWebviewError.value = true
    }
    /**
     * Finishes the activity and then calls the base class back-press helper.
     */
    internal fun webviewErrorDialogPositiveButtonClick() {
        requireActivity().finish()
        callActivityOnBackPressed()
    }

    internal val showWebviewError = mutableStateOf(false)
    internal var webviewErrorMsg = ""

    companion object {
        /**
         * Argument keys read in onCreateView; the fallback list is read under the literal key
         * "browserFallbackInfo", not a constant from here.
         */
        const val URL_KEY = "url"
        const val EMAILADDRESS_KEY = "emailAddress"
        const val ISNEWUSER_KEY = "isNewUser"
        private const val TAG = "Onboarding"
    }
}
