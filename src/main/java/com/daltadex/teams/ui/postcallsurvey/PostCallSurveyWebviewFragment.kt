/*
 * Shows a post-call survey page in a WebView inside a fragment, with the URL taken from a
 * PostCallSurveyInfo parcelable in the fragment arguments. onCreateView reads the arguments,
 * registers back-press and close-button handling (both call skipSurvey when a session id exists),
 * clears cookies on a fresh creation, then configures the WebView and starts the load. The inner
 * PostCallSurveyWebViewClient reveals the page when loading finishes and hands non-survey links to
 * another activity. It also cancels TLS and HTTP-auth challenges it cannot satisfy, answers one
 * client-certificate request through KeyChain, and tears the WebView down if its renderer goes
 * away. onDestroyView and the render-process handler both detach and destroy the same WebView, and
 * renderProcessGoneCalled keeps the handler to a single teardown.
 */
package com.daltadex.teams.ui.postcallsurvey

import android.content.DialogInterface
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
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.microsoft.intune.mam.client.app.MAMAlertDialogBuilder
import com.daltadex.scf.commonhead.models.BrowserWebViewErrorType
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.databinding.FragmentPostCallSurveyBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.PostCallSurveyInfo
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.telemetry.LoginTelemetryUtils
import com.daltadex.teams.ui.base.ActivityKeyEventHandler
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.LoginUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.startActivitySafely

/**
 * Fields are filled in onCreateView and read later by the inner WebViewClient, so the client's
 * callbacks assume binding has already been assigned.
 */
class PostCallSurveyWebviewFragment : BaseFragment() {

    companion object {
        /**
         * Key under which callers must store the PostCallSurveyInfo parcelable in the arguments
         * Bundle; with any other key the info stays null and no URL is loaded.
         */
        val POST_CALL_SURVEY_INFO = "postCallSurveyInfo"
        private const val TAG = "PostCallSurvey"
    }

    /**
     * Assigned in onCreateView; onDestroyView checks isInitialized before touching it.
     */
    private lateinit var binding: FragmentPostCallSurveyBinding
    /**
     * Filled with the WebView browser version right after initializeWebView runs.
     */
    private var browserVer: String = ""
    /**
     * Set once the render-process handler has removed and destroyed the WebView, so a repeated
     * onRenderProcessGone does not touch the destroyed view again.
     */
    private var renderProcessGoneCalled: Boolean = false
    /**
     * Lives on the fragment, so it holds for every page the same fragment instance loads.
     */
    private var isClientCertRequestCallbackTriggered = false
    /**
     * Null when arguments are absent or lack the key; every read uses safe calls, so null means no
     * load and no skipSurvey call.
     */
    private var postCallSurveyInfo: PostCallSurveyInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        binding = FragmentPostCallSurveyBinding.inflate(inflater, container, false)
        // Ties data-binding observers to the view lifecycle, so they stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // API 33 and later use the typed overload; older levels use the untyped call, whose result
        // type is inferred from the property.
        postCallSurveyInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(POST_CALL_SURVEY_INFO, PostCallSurveyInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(POST_CALL_SURVEY_INFO)
        }
        // Registered against viewLifecycleOwner, so it is removed with the view and added again on
        // each onCreateView; being enabled, it takes every back press while the view exists.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    postCallSurveyInfo?.sessionId?.let {
                        appNotificationViewModel.skipSurvey(it)
                    } ?: run {
                        TeamsLogger.warn(TAG, "SessionId = null, skipSurvey not execute!")
                    }
                    // The fragment is popped whether or not a session id was present.
                    popBackStack()
                }
            }
        )
        // The empty fallback only feeds the log line; initializeWebView reads the nullable URL
        // itself and skips loading when it is null.
        val postCallSurveyUrl = postCallSurveyInfo?.postCallSurveyUrl?: ""
        TeamsLogger.debug(TAG,"loading Url - ${BrowserUtils.extractSafeHumanReadableUrl(postCallSurveyUrl)}")
        // Cookies are cleared only on a fresh creation, not when restoring from saved state.
        // CookieManager is process-wide, so this affects every WebView in the app.
        if (savedInstanceState == null) {
            CookieManager.getInstance().setAcceptCookie(true)
            // Removal runs asynchronously, and the load in initializeWebView does not wait for it;
            // the callback reports whether any cookies were removed.
            CookieManager.getInstance().removeAllCookies { b ->
                TeamsLogger.debug(TAG, "Remove All Cookies, complete = $b")
            }
        }

        // Must come after postCallSurveyInfo is read, because the URL is loaded from it inside.
        initializeWebView()
        browserVer = BrowserUtils.getBrowserVersion(requireContext(), BrowserUserAgent.WEBVIEW)
        // Skips the survey when a session id exists, then passes the back action to the activity
        // only if it implements ActivityKeyEventHandler.
        binding.closeButton.setOnClickListener {
            postCallSurveyInfo?.sessionId?.let {
                appNotificationViewModel.skipSurvey(it)
            }
            (activity as? ActivityKeyEventHandler)?.handleBackKeyEvent()
        }
        return binding.root
    }

    /**
     * The client is set before loadUrl, so the first navigation already goes through its
     * callbacks.
     */
    private fun initializeWebView() {
        binding.postCallSurveyWebview.apply {
            // Together with LOAD_NO_CACHE below, this makes every resource come from the network.
            clearCache(true)
            webViewClient = PostCallSurveyWebViewClient()
            webChromeClient = WebChromeClient()
            settings.apply {
                setSupportZoom(true)
                javaScriptEnabled = true
                domStorageEnabled = true
                allowFileAccess = false
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            postCallSurveyInfo?.postCallSurveyUrl?.let {
                loadUrl(it)
            }
        }
    }

    /**
     * The WebView is detached from its parent before destroy, as WebView teardown expects.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (::binding.isInitialized) {
            binding.postCallSurveyScrollview.removeView(binding.postCallSurveyWebview)
            binding.postCallSurveyWebview.destroy()
        }
    }

    inner class PostCallSurveyWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            if (activity != null && isAdded) {
                // A null or empty URL only logs the shared login error description.
                if (url.isNullOrEmpty()) {
                    TeamsLogger.debug(
                        TAG,
                        LoginTelemetryUtils.LoginTelemetryEvent.errorDescription
                    )
                } else if (url.startsWith("http://")) {
                    TeamsLogger.debug(
                        TAG,
                        "Attempted to load url= ${BrowserUtils.extractSafeHumanReadableUrl(url)} over a non secure channel. Aborting"
                    )
                    Toaster.showLong(context, R.string.insecure_conn_admin)
                    view?.stopLoading()
                }
                super.onPageStarted(view, url, favicon)
            }
        }

        /**
         * Fires for each finished page and reveals the survey and close button while hiding the
         * progress bar.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            binding.postCallSurveyScrollview.visibility = View.VISIBLE
            binding.closeButton.visibility = View.VISIBLE
            binding.postCallSurveyprogressBar.visibility = View.GONE
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            TeamsLogger.debug(TAG, "overriding url: ${request?.url}")
            request?.url?.let { url ->
                if (!url.toString().contains("survey")) {
                    val intent = Intent(Intent.ACTION_VIEW, url)
                    startActivitySafely(intent)
                    return true
                }
            }
            return false
        }

        /**
         * The when takes the first matching branch in the listed order, and hasError tests every
         * flag the error carries. Example: an error with both SSL_EXPIRED and SSL_UNTRUSTED is
         * cancelled at the expired branch, with no dialog.
         */
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError) {
            if (activity != null && isAdded) {
                val credentialErrorMessage =
                    "Error: certificate: ${error.certificate}, url: ${error.url}, error.primaryError = ${error.primaryError}"
                TeamsLogger.info(TAG, "primaryError: ${error.primaryError}, error:$credentialErrorMessage")
                when {
                    error.hasError(SslError.SSL_NOTYETVALID) -> {
                        logError(error)
                        handler?.cancel()
                    }
                    error.hasError(SslError.SSL_EXPIRED) -> {
                        logError(error)
                        handler?.cancel()
                    }
                    error.hasError(SslError.SSL_IDMISMATCH) -> {
                        logError(error)
                        handler?.cancel()
                    }
                    error.hasError(SslError.SSL_DATE_INVALID) -> {
                        logError(error)
                        handler?.cancel()
                    }
                    error.hasError(SslError.SSL_INVALID) -> {
                        logError(error)
                        handler?.cancel()
                    }
                    // Only the untrusted case asks the user. The request stays pending until OK is
                    // pressed, which then cancels it.
                    error.hasError(SslError.SSL_UNTRUSTED) -> {
                        TeamsLogger.info(TAG, "Received SSL_UNTRUSTED SSL error - canceling request")
                        CrashlyticsLogUtils.logMessage("onReceivedSslError: Received SSL_UNTRUSTED SSL error - canceling request")
                        // The OK button color is set after show(), because the dialog's buttons
                        // exist only once it is shown.
                        MAMAlertDialogBuilder(requireContext())
                            .setTitle(R.string.ssl_untrusted_title)
                            .setMessage(R.string.ssl_untrusted_message)
                            .setPositiveButton(R.string.ok) { _, _ ->
                                handler?.cancel()
                            }
                            .create().apply {
                                show()
                                getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_base))
                            }
                    }
                    else -> {
                        logError(error)
                        handler?.cancel()
                    }
                }
            }
        }

        /**
         * The URL is passed through sanitizeRedirectUrl before the message reaches both the log
         * and Crashlytics.
         */
        private fun logError(error: SslError) {
            val message = "onReceivedSslError: Cancelling due to error: [${error.primaryError}] url:[${BrowserUtils.sanitizeRedirectUrl(error.url)}] certificate:[${error.certificate}]"
            TeamsLogger.warn(TAG, message)
            CrashlyticsLogUtils.logMessage(message)
        }

        /**
         * Error codes are named through LoginUtils.webResourceErrorMap; a code missing from the
         * map is reported as "UNKNOWN(code)".
         */
        override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
        ) {
            if (activity != null && isAdded) {
                super.onReceivedError(view, request, error)
                error?.let {
                    val errorCode = error.errorCode
                    // description is a CharSequence, converted here so it can go into log strings.
                    val errorDescription = error.description.toString()
                    val errorString = LoginUtils.webResourceErrorMap.getOrDefault(errorCode, "UNKNOWN")
                    // ERROR_UNSUPPORTED_SCHEME is only logged.
                    if (errorCode == WebViewClient.ERROR_UNSUPPORTED_SCHEME) {
                        // Returning here ends the callback, so this case never reaches
                        // Crashlytics.
                        TeamsLogger.info(TAG, "Ignoring Error: errortype: ${BrowserWebViewErrorType.WEB_RESOURCE_ERROR}, error: $errorString(${errorCode}), errorDescription: $errorDescription received due to redirect. Scheme not supported, url: ${BrowserUtils.sanitizeRedirectUrl(request?.url.toString())} isChromeOS = ${OSUtils.isChromeOS()}")
                        return
                    }
                    TeamsLogger.info(TAG, "errortype: ${BrowserWebViewErrorType.WEB_RESOURCE_ERROR}, error: $errorString(${errorCode}), errorDescription: $errorDescription, url: ${BrowserUtils.sanitizeRedirectUrl(request?.url.toString())}")
                    val CrashlyticsError = "onReceivedError: errortype: ${BrowserWebViewErrorType.WEB_RESOURCE_ERROR}, error: $errorString(${errorCode}), errorDescription: $errorDescription"
                    CrashlyticsLogUtils.logMessage(CrashlyticsError)
                    if (request?.isForMainFrame == true && !OSUtils.isChromeOS()) {
                    }
                } ?: run {
                    // A null error still gets logged, with NULL_ERROR standing in for the code.
                    TeamsLogger.info(TAG, "errortype: ${BrowserWebViewErrorType.WEB_RESOURCE_ERROR}, error: NULL_ERROR, url: ${BrowserUtils.sanitizeRedirectUrl(request?.url.toString())}")
                    val CrashlyticsError = "onReceivedError: errortype: ${BrowserWebViewErrorType.WEB_RESOURCE_ERROR}, error: NULL_ERROR"
                    CrashlyticsLogUtils.logMessage(CrashlyticsError)
                    if (request?.isForMainFrame == true) {
                    }
                }
            }
        }

        /**
         * When the fragment is detached or a request was already handled, the else branch cancels
         * at once.
         */
        override fun onReceivedClientCertRequest(view: WebView, request: ClientCertRequest) {
            // The flag is set before the picker opens and is never reset here, so this fragment
            // answers at most one client certificate request; later requests are cancelled.
            if (activity != null && isAdded && !isClientCertRequestCallbackTriggered) {
                isClientCertRequestCallbackTriggered = true
                TeamsLogger.info(TAG, "Client Certificate Request Received")
                // Opens the system key picker filtered by the request's key types, issuers, host
                // and port; the final null means no alias is preselected.
                KeyChain.choosePrivateKeyAlias(requireActivity(),
                    { alias ->
                        try {
                            // A null alias means no key was chosen. On ChromeOS the request is
                            // then left neither proceeded nor cancelled.
                            if (alias != null) {
                                // requireContext throws IllegalStateException if the fragment has
                                // detached by the time the alias arrives; the generic catch below
                                // then cancels the request.
                                val privKey = KeyChain.getPrivateKey(requireContext(), alias)
                                val certChain =
                                    KeyChain.getCertificateChain(requireContext(), alias)
                                request.proceed(privKey, certChain)
                                TeamsLogger.debug(TAG, "Proceeding with the client certificate request")
                            } else {
                                TeamsLogger.warn(TAG, "KeyChain alias is null")
                                if (!OSUtils.isChromeOS()){
                                    request.cancel()
                                }
                            }
                        } catch (error: KeyChainException) {
                            TeamsLogger.error(TAG, error, "KeyChainException")
                            CrashlyticsLogUtils.logException(error, "onReceivedClientCertRequest: KeyChainException")
                            request.cancel()
                        } catch (error: InterruptedException) {
                            TeamsLogger.error(TAG, error, "InterruptedException, error:InterruptedException")
                            CrashlyticsLogUtils.logException(error, "onReceivedClientCertRequest: InterruptedException")
                            request.cancel()
                        } catch (error: Exception) {
                            TeamsLogger.error(TAG, error, "UnCaughtException, error:Exception")
                            CrashlyticsLogUtils.logException(error,"onReceivedClientCertRequest: Exception")
                            request.cancel()
                        }
                    },
                    request.keyTypes,
                    request.principals,
                    request.host,
                    request.port,
                    null
                )
            } else {
                request.cancel()
            }
        }

        /**
         * Logs only the readable form of the URL, and only while the fragment is attached.
         */
        override fun onPageCommitVisible(view: WebView?, url: String?) {
            if (activity != null && isAdded) {
                TeamsLogger.info(TAG, "Url = ${url?.let { BrowserUtils.extractSafeHumanReadableUrl(it) }}")
                super.onPageCommitVisible(view, url)
            }
        }

        override fun onReceivedHttpAuthRequest(
                view: WebView?,
                handler: HttpAuthHandler?,
                host: String?,
                realm: String?
        ) {
            if (activity != null && isAdded) {
                TeamsLogger.info(TAG,"$handler/$host/$realm")
                // Proxy credentials are read only when the host is OnboardingActivity. The handler
                // proceeds when both username and password are non-blank and is cancelled otherwise.
                val proxyCredentials = (activity as? OnboardingActivity)?.proxyCredentials
                // Missing credentials become empty strings. Example: username "user" with password
                // " " is blank, so the handler is cancelled.
                val username: String = proxyCredentials?.username ?: ""
                val password: String = proxyCredentials?.password ?: ""

                if (username.isNotEmptyOrBlank() && password.isNotEmptyOrBlank()) {
                    TeamsLogger.debug(TAG,"Using cached credentials to authenticate WebViewClient")
                    handler?.proceed(username, password)
                } else {
                    handler?.cancel()
                }
            }
        }

        /**
         * Always returns true, which tells WebView the app has handled the loss, even when
         * detached and nothing is torn down.
         */
        override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
            if (activity != null && isAdded) {
                // view.url can be null, in which case toString yields the text "null".
                val crashUrl = if (view != null) BrowserUtils.extractSafeHumanReadableUrl(view.url.toString()) else ""
                // The crash wording is used only for this fragment's WebView with a reported
                // crash; any other case, including a null detail, uses the terminated wording.
                if (view == binding.postCallSurveyWebview && detail?.didCrash() == true) {
                    val error = "System killed the WebView rendering process while rendering url: $crashUrl"
                    TeamsLogger.warn(TAG, "WebView onRenderProcessGone didCrash? ${detail.didCrash()}, while rendering url: $crashUrl, error:$error")
                } else {
                    val error = "The WebView rendering process terminated while rendering url: $crashUrl"
                    TeamsLogger.warn(TAG, "WebView onRenderProcessGone terminated while rendering url: $crashUrl, error:$error")
                }
                if (!renderProcessGoneCalled) {
                    renderProcessGoneCalled = true
                    binding.postCallSurveyScrollview.removeView(binding.postCallSurveyWebview)
                    binding.postCallSurveyWebview.destroy()
                }
            }
            return true
        }
    }
}
