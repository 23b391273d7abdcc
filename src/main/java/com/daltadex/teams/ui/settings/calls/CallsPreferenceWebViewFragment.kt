/*
 * Shows a call-settings web page in a WebView, choosing the page, the toolbar title and the
 * loading path from the navigation argument type. On the fetched path, the fragment asks the
 * activity-scoped CallPreferencesViewModel for the page HTML and sends the OS language and, for
 * two of the paths, a list of theme colours. It observes webViewHtmlLiveEvent and loads the HTML
 * it receives under targetUrl as the base URL; the other paths load the view model's URL directly.
 * A custom WebViewClient reacts to HTTP errors on the main page: on 401 or 403 it refetches the
 * source while authRetryCount lasts, and on 404 or 5xx it loads error HTML from the view model.
 * The fields isWaitingForSource and pageUrl are shared between the request methods and the client
 * callbacks, and together they decide when the progress bar hides.
 */
package com.daltadex.teams.ui.settings.calls

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.color.MaterialColors
import com.daltadex.scf.commonhead.models.CSWBrandingInfo
import com.daltadex.scf.commonhead.models.CallSettingsWebViewError
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.getOsLanguage
import com.daltadex.teams.databinding.FragmentCallPreferenceWebViewBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.getMobileSettingsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.net.HttpURLConnection

/**
 * Hosts the WebView for one CallSettingsWebviewType at a time; the type is fixed once the view is
 * created, and every later retry goes through the same type.
 */
class CallsPreferenceWebViewFragment : BaseFragment() {
    /**
     * Scoped to the activity, so this fragment shares the instance, and therefore its pending HTML
     * events and URLs, with other fragments of the same activity.
     */
    private val callPreferencesViewModel by activityViewModel<CallPreferencesViewModel>()
    private val cobrandingViewModel by inject<CobrandingViewModel>()

    private lateinit var binding: FragmentCallPreferenceWebViewBinding
    /**
     * URL of the most recent page start, used to tell errors on the main page apart from errors on
     * subresources such as images or scripts.
     */
    private var pageUrl: String? = null
    /**
     * True from the moment a source request is sent until its HTML arrives; while it is set,
     * onPageFinished leaves the progress bar showing.
     */
    private var isWaitingForSource = false
    /**
     * Default used when no arguments are present; SELF_CARE takes the final else branch both in
     * onViewCreated and in getWebViewSource.
     */
    private var type = CallSettingsWebviewType.SELF_CARE
    /**
     * Remaining refetches allowed after a 401 or 403. For example, with a starting value of 2, the
     * first two auth errors each refetch the source, and the third loads the authentication error
     * page.
     */
    private var authRetryCount = 0
    /**
     * Base URL for both fetched HTML and error pages; it is assigned only on the fetched-source
     * branches of onViewCreated.
     */
    private var targetUrl = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCallPreferenceWebViewBinding.inflate(inflater, container, false)
        arguments?.let {
            // Safe Args parsing of the bundle; without arguments, type keeps its default.
            type = CallsPreferenceWebViewFragmentArgs.fromBundle(it).callSettingsWebviewType
        }
        return injectToolbar(inflater, binding.root)
    }

    override fun buildToolbar(): TeamsToolbar = getToolbarBuilder(true).build()

    @Suppress("SwallowedException")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        TeamsLogger.debug(ECM_BROWSER, "onViewCreated")
        // The toolbar back arrow pops this destination rather than navigating back inside the
        // WebView's own history.
        getToolbarBinding().toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        with(binding.callPreferenceWebView) {
            scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
            // File and content access are disabled, while JavaScript and DOM storage are enabled
            // because the loaded settings pages run as scripted web apps.
            settings.apply {
                allowFileAccess = false
                allowContentAccess = false
                javaScriptEnabled = true
                loadsImagesAutomatically = true
                setSupportMultipleWindows(true)
                domStorageEnabled = true
            }
            // Stays hidden until the first onPageFinished, so no blank or half-drawn page is shown
            // while loading.
            visibility = View.INVISIBLE
            webViewClient =
                object : WebViewClient() {
                    override fun onPageStarted(
                        view: WebView?,
                        url: String?,
                        favicon: Bitmap?,
                    ) {
                        TeamsLogger.debug(ECM_BROWSER, "WebViewClient.onPageStarted")
                        // Recorded before the super call so that onReceivedHttpError can compare
                        // any later error URL against the current main page.
                        pageUrl = url
                        super.onPageStarted(view, url, favicon)
                    }

                    override fun onPageFinished(
                        view: WebView,
                        url: String,
                    ) {
                        TeamsLogger.debug(ECM_BROWSER, "WebViewClient.onPageFinished")
                        // The page becomes visible on every finish, but the progress bar hides
                        // only when no source fetch is pending; this keeps the spinner up while a
                        // retry is in flight.
                        binding.callPreferenceWebView.visibility = View.VISIBLE
                        if (!isWaitingForSource) binding.progressBar.visibility = View.GONE
                    }

                    @Suppress("DEPRECATION")
                    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
                    override fun onReceivedHttpError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        errorResponse: WebResourceResponse?,
                    ) {
                        TeamsLogger.debug(ECM_BROWSER, "onReceivedHttpError Error Code: ${errorResponse?.statusCode}")
                        // Prefers the failing request's URL and falls back to the WebView's
                        // current URL when the request is null.
                        val url = request?.url?.toString() ?: view?.url
                        // Only errors of the main page are handled here
                        if (pageUrl?.equals(url, true) == true) {
                            when (errorResponse?.statusCode) {
                                // Auth failures refetch the source, which presumably refreshes
                                // credentials in the view model, until the retry budget runs out;
                                // after that the authentication error HTML replaces the page.
                                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> {
                                    if (authRetryCount > 0) {
                                        // Decremented before the refetch so that repeated 401 or
                                        // 403 responses always end at the error page instead of
                                        // looping.
                                        authRetryCount--
                                        getWebViewSource()
                                    } else {
                                        // The error HTML is loaded under targetUrl, so the page
                                        // keeps the same base URL that the fetched content used.
                                        binding.callPreferenceWebView.loadDataWithBaseURL(
                                            targetUrl,
                                            callPreferencesViewModel.getCallSettingWebViewErrorHtml(
                                                CallSettingsWebViewError.Authentication,
                                            ),
                                            null,
                                            "utf-8",
                                            null,
                                        )
                                    }
                                }
                                // Covers 404 and every code from 500 to 599; for example, 503
                                // falls inside the range, while 429 goes to the else branch.
                                HttpURLConnection.HTTP_NOT_FOUND,
                                in HttpURLConnection.HTTP_INTERNAL_ERROR..HttpURLConnection.HTTP_INTERNAL_ERROR + 99,
                                -> {
                                    var callSettingsError = CallSettingsWebViewError.CallSettingsUnreachable
                                    // The user portal reports ServerUnreachable; every other type
                                    // reports CallSettingsUnreachable.
                                    if (type == CallSettingsWebviewType.USER_PORTAL) {
                                        callSettingsError = CallSettingsWebViewError.ServerUnreachable
                                    }
                                    binding.callPreferenceWebView.loadDataWithBaseURL(
                                        targetUrl,
                                        callPreferencesViewModel.getCallSettingWebViewErrorHtml(
                                            callSettingsError,
                                        ),
                                        null,
                                        "utf-8",
                                        null,
                                    )
                                }
                                else -> super.onReceivedHttpError(view, request, errorResponse)
                            }
                        } else {
                            super.onReceivedHttpError(view, request, errorResponse)
                        }
                    }
                }
        }

        // Each fetched branch sets targetUrl and authRetryCount and registers the observer before
        // starting the request, so the HTML handler and the retry budget are both ready when the
        // response arrives.
        when (type) {
            CallSettingsWebviewType.CALL_QUEUES -> {
                targetUrl = callPreferencesViewModel.callCenterQueueUrl
                authRetryCount = callPreferencesViewModel.getAuthRetryCountForCallSettingsWebview()
                // Bound to viewLifecycleOwner, so the observer is removed when the view is
                // destroyed and no load reaches a destroyed WebView.
                callPreferencesViewModel.webViewHtmlLiveEvent.observe(viewLifecycleOwner) {
                    loadWebViewHTML(it)
                }

                getToolbarBinding().toolbar.title =
                    getString(R.string.call_settings_call_queues_title)

                getCallQueuesWebViewSource()
            }
            CallSettingsWebviewType.USER_PORTAL -> {
                getToolbarBinding().toolbar.title =
                    getString(R.string.call_settings_cup_settings_title)
                // Only this case fetches the portal HTML through the view model; otherwise
                // cupSettingsUrl is loaded directly, with no retries and no targetUrl.
                if (callPreferencesViewModel.isCupInternalWithOtherParams) {
                    targetUrl = callPreferencesViewModel.cupSettingsUrl
                    authRetryCount = callPreferencesViewModel.getAuthRetryCountForCallSettingsWebview()
                    callPreferencesViewModel.webViewHtmlLiveEvent.observe(viewLifecycleOwner) {
                        loadWebViewHTML(it)
                    }

                    getCupSettingsWebViewSource()
                } else {
                    // On this direct path authRetryCount stays 0, so a 401 or 403 on the main page
                    // goes straight to the authentication error HTML.
                    binding.callPreferenceWebView.loadUrl(callPreferencesViewModel.cupSettingsUrl)
                }
            }
            else -> {
                getToolbarBinding().toolbar.title =
                    getString(R.string.call_settings_advanced_call_settings)
                // Self-care CSW fetches HTML with branding colours; otherwise selfCareUrl is
                // opened as a plain page.
                if (callPreferencesViewModel.isSelfCareCSW) {
                    authRetryCount = callPreferencesViewModel.getAuthRetryCountForCallSettingsWebview()
                    targetUrl = callPreferencesViewModel.selfCareUrl
                    callPreferencesViewModel.webViewHtmlLiveEvent.observe(viewLifecycleOwner) {
                        loadWebViewHTML(it)
                    }

                    getCallSettingsWebViewSource()
                } else {
                    binding.callPreferenceWebView.loadUrl(callPreferencesViewModel.selfCareUrl)
                }
            }
        }
    }

    /**
     * The WebView is detached from its parent before destroy() is called; the isInitialized check
     * covers cases where onCreateView never assigned the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (this::binding.isInitialized) {
            binding.constraintLayout.removeView(binding.callPreferenceWebView)
            binding.callPreferenceWebView.destroy()
        }
    }

    /**
     * Re-dispatches to the same fetch that onViewCreated started for this type; it is used by the
     * auth retry path.
     */
    private fun getWebViewSource() {
        when (type) {
            CallSettingsWebviewType.CALL_QUEUES -> getCallQueuesWebViewSource()
            CallSettingsWebviewType.USER_PORTAL -> getCupSettingsWebViewSource()
            else -> getCallSettingsWebViewSource()
        }
    }

    /**
     * Each fetch shows the progress bar and sets isWaitingForSource before calling the view model;
     * loadWebViewHTML clears the flag when the HTML arrives.
     */
    private fun getCallQueuesWebViewSource() {
        binding.progressBar.visibility = View.VISIBLE
        isWaitingForSource = true
        callPreferencesViewModel.getCallQueuesWebViewSource(
            getOsLanguage(),
            getCSWBrandingInfo(),
        )
    }

    private fun getCallSettingsWebViewSource() {
        binding.progressBar.visibility = View.VISIBLE
        isWaitingForSource = true
        callPreferencesViewModel.getCallSettingsWebViewSource(
            getOsLanguage(),
            getCSWBrandingInfo(),
        )
    }

    /**
     * Unlike the other two fetches, the user portal request sends only the OS language and no
     * branding list.
     */
    private fun getCupSettingsWebViewSource() {
        binding.progressBar.visibility = View.VISIBLE
        isWaitingForSource = true
        callPreferencesViewModel.getCupSettingsWebViewSource(
            getOsLanguage(),
        )
    }

    /**
     * Clears the waiting flag before loading, so the onPageFinished that follows this load hides
     * the progress bar.
     */
    private fun loadWebViewHTML(html: String) {
        TeamsLogger.debug(ECM_BROWSER, "loadWebViewContent")
        isWaitingForSource = false
        binding.callPreferenceWebView.loadDataWithBaseURL(targetUrl, html, null, "utf-8", null)
    }

    @SuppressLint("ResourceType")
    private fun getCSWBrandingInfo() =
        arrayListOf<CSWBrandingInfo>().apply {
            // Theme attributes are resolved against requireView(), so this must run while the view
            // exists, as it does from onViewCreated and from WebViewClient callbacks.
            if (CobrandingColorsHelper.shouldUpdateColors(
                    cobrandingViewModel,
                    getMobileSettingsViewModel(),
                )
            ) {
                cobrandingViewModel.cobrandingInfo?.let { coBrandingInfos ->
                    add(
                        getCSWBrandingInfoObject(
                            CSWB_BRANDING_PRIMARY_BACKGROUND,
                            coBrandingInfos.mobileColors!!.appNav,
                        ),
                    )
                    add(
                        getCSWBrandingInfoObject(
                            CSWB_BRANDING_PRIMARY_BUTTON,
                            coBrandingInfos.mobileColors!!.buttonPrimary,
                        ),
                    )
                    add(
                        getCSWBrandingInfoObject(
                            CSWB_BRANDING_PRIMARY_TEXT,
                            coBrandingInfos.mobileColors!!.appNavText,
                        ),
                    )
                    add(
                        getCSWBrandingInfoObject(
                            CSWB_BRANDING_PRIMARY_BUTTON_TEXT,
                            coBrandingInfos.mobileColors!!.buttonPrimaryText,
                        ),
                    )
                }
            } else {
                add(
                    getCSWBrandingInfoObject(
                        CSWB_BRANDING_PRIMARY_BACKGROUND,
                        MaterialColors.getColor(requireView(), R.attr.app_nav).toRgbString(),
                    ),
                )
                add(
                    getCSWBrandingInfoObject(
                        CSWB_BRANDING_PRIMARY_BUTTON,
                        MaterialColors.getColor(requireView(), R.attr.csw_button_primary).toRgbString(),
                    ),
                )
                add(
                    getCSWBrandingInfoObject(
                        CSWB_BRANDING_PRIMARY_TEXT,
                        MaterialColors.getColor(
                            requireView(),
                            R.attr.button_secondary_text,
                        ).toRgbString(),
                    ),
                )
                add(
                    getCSWBrandingInfoObject(
                        CSWB_BRANDING_PRIMARY_BUTTON_TEXT,
                        MaterialColors.getColor(
                            requireView(),
                            R.attr.button_secondary_text,
                        ).toRgbString(),
                    ),
                )
            }

            // Read from a colour resource through the context rather than from a theme attribute
            // on the view.
            add(
                getCSWBrandingInfoObject(
                    CSWB_BRANDING_CONTENT_BG_COLOR,
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.csw_content_background,
                    ).toRgbString(),
                ),
            )

            add(
                getCSWBrandingInfoObject(
                    CSWB_BRANDING_PRIMARY_CONTENT_TEXT_COLOR,
                    MaterialColors.getColor(requireView(), R.attr.text_primary).toRgbString(),
                ),
            )

            add(
                getCSWBrandingInfoObject(
                    CSWB_BRANDING_CONTROL_BACKGROUND_COLOR,
                    MaterialColors.getColor(requireView(), R.attr.background_tertiary).toRgbString(),
                ),
            )
            add(
                getCSWBrandingInfoObject(
                    CSWB_BRANDING_SECONDARY_CONTENT_TEXT_COLOR,
                    MaterialColors.getColor(requireView(), R.attr.text_secondary).toRgbString(),
                ),
            )
            add(
                getCSWBrandingInfoObject(
                    CSWB_BRANDING_TERTIARY_CONTENT_TEXT_COLOR,
                    MaterialColors.getColor(requireView(), R.attr.text_secondary).toRgbString(),
                ),
            )
            add(
                getCSWBrandingInfoObject(
                    CSWB_BRANDING_SEPARATORS,
                    MaterialColors.getColor(requireView(), R.attr.separator_primary).toRgbString(),
                ),
            )
            add(
                getCSWBrandingInfoObject(
                    CSWB_BRANDING_SYMBOL_GREEN_COLOR,
                    MaterialColors.getColor(requireView(), R.attr.alert_text_success).toRgbString(),
                ),
            )
            add(
                getCSWBrandingInfoObject(
                    CSWB_BRANDING_SYMBOL_RED_COLOR,
                    MaterialColors.getColor(requireView(), R.attr.alert_text_error).toRgbString(),
                ),
            )
            // Hard coded
            add(
                getCSWBrandingInfoObject(
                    CSWB_BRANDING_FONT_STYLE,
                    CSWB_BRANDING_FONT_STYLE_DEFAULT,
                ),
            )
        }

    /**
     * Wraps one name and value into a CSWBrandingInfo by setting its mutable fields.
     */
    private fun getCSWBrandingInfoObject(
        name: String,
        value: String,
    ) = CSWBrandingInfo().apply {
        this.name = name
        this.value = value
    }

    /**
     * Drops the alpha byte and prints six uppercase hex digits. For example, 0xFF1A2B3C becomes
     * "#1A2B3C"; a colour whose low 24 bits are all zero always prints "#000000", whatever its
     * alpha.
     */
    fun Int.toRgbString() = String.format("#%06X", 0xFFFFFF and this)

    /**
     * The CSWB strings are the branding names sent to the web page, and ECM_BROWSER is the log
     * tag.
     */
    companion object {
        private const val ECM_BROWSER = "ECM Browser"
        private const val CSWB_BRANDING_PRIMARY_BACKGROUND = "PrimaryBackground"
        private const val CSWB_BRANDING_PRIMARY_BUTTON = "PrimaryButton"
        private const val CSWB_BRANDING_PRIMARY_TEXT = "PrimaryText"
        private const val CSWB_BRANDING_PRIMARY_BUTTON_TEXT = "PrimaryButtonText"
        private const val CSWB_BRANDING_CONTENT_BG_COLOR = "ContentBackground"
        private const val CSWB_BRANDING_PRIMARY_CONTENT_TEXT_COLOR = "PrimaryContentText"
        private const val CSWB_BRANDING_CONTROL_BACKGROUND_COLOR = "ControlBackground"
        private const val CSWB_BRANDING_SECONDARY_CONTENT_TEXT_COLOR = "SecondaryContentText"
        private const val CSWB_BRANDING_TERTIARY_CONTENT_TEXT_COLOR = "TertiaryContentText"
        private const val CSWB_BRANDING_SEPARATORS = "Separators"
        private const val CSWB_BRANDING_SYMBOL_GREEN_COLOR = "SymbolicGreen"
        private const val CSWB_BRANDING_SYMBOL_RED_COLOR = "SymbolicRed"
        private const val CSWB_BRANDING_FONT_STYLE = "fontstyle"
        private const val CSWB_BRANDING_FONT_STYLE_DEFAULT = "Roboto"
    }
}
