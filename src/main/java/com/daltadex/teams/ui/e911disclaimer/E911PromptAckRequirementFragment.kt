/*
 * Shows a full-screen dialog whose WebView loads the page described by a parceled
 * E911PromptAckRequirementInfo and then offers either an OK button or a retry panel. The WebView
 * callbacks share the loadSuccess flag: onPageStarted sets it, main-frame errors clear it, and
 * onPageFinished reads it to pick loadSuccess() or loadFailed(). Pressing OK records the
 * acknowledgement through the view model, asks for fine location if it is missing, and closes the
 * dialog. A fragment result sent under FRAGMENT_REQUEST can swap in new info and reload the page.
 * The permission handler comes from the host activity and is held only between onAttach and
 * onDetach.
 */
package com.daltadex.teams.ui.e911disclaimer

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.databinding.FragmentE911PromptAckRequirementBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.ActivityKeyEventHandler
import com.daltadex.teams.ui.base.ActivityPermissionHandler
import com.daltadex.teams.ui.base.showWebViewProxyRequiredDialog
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.views.ClientCertificateRequest
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject
import java.util.Locale

class E911PromptAckRequirementFragment : FullScreenDialogFragment() {

    /**
     * Set only when the host activity implements ActivityPermissionHandler; otherwise it stays
     * null and location permission requests are skipped.
     */
    private var permissionHandler: ActivityPermissionHandler? = null

    private val e911DisclaimerViewModel: E911DisclaimerViewModel by inject()
    private val settings: Settings by inject()
    private val permissionsHelperV2: PermissionsHelperV2 by inject()
    private val coreFramework: CoreFramework by inject()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? ActivityPermissionHandler)?.let {
            permissionHandler = it
        }
    }

    override fun onDetach() {
        super.onDetach()
        permissionHandler = null
    }

    /**
     * Created enabled, so it takes every back press while it is registered in onViewCreated, which
     * ties it to the view lifecycle.
     */
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            TeamsLogger.debug(TAG, "onBackPressedDispatcher")
            dismissUI()
        }
    }
    private lateinit var binding: FragmentE911PromptAckRequirementBinding
    /**
     * True from onPageStarted until a main-frame error clears it; onPageFinished reads it to
     * choose between the OK button and the retry panel.
     */
    private var loadSuccess: Boolean = false
    private var e911PromptAckRequirementInfo: E911PromptAckRequirementInfo? = null

    companion object {
        @Suppress("SpellCheckingInspection")
        const val E911_PROMPT_ACK_REQUIREMENT = "e911PromptAckRequirementInfo"
        const val FRAGMENT_REQUEST = "e911_fragment_request"
        @Suppress("SpellCheckingInspection")
        const val TAG = "E911PromptAckRequirementFragment"

        const val DIALOG_TAG = "e911_prompt_ack_requirement_fragment"

        @JvmStatic
        fun newInstance(e911PromptAckRequirementInfo: E911PromptAckRequirementInfo) =
            E911PromptAckRequirementFragment().apply {
                // The info goes into arguments so onCreate can read it back, including after the
                // fragment is recreated.
                val args = Bundle()
                args.putParcelable(E911_PROMPT_ACK_REQUIREMENT, e911PromptAckRequirementInfo)
                arguments = args
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // On Android 13 and later the typed getParcelable overload is used; older versions
            // fall back to the deprecated one. Missing arguments leave the info null, and loading
            // then does nothing.
            e911PromptAckRequirementInfo = if (hasAndroid13()) {
                it.getParcelable(E911_PROMPT_ACK_REQUIREMENT, E911PromptAckRequirementInfo::class.java) as? E911PromptAckRequirementInfo
            } else {
                @Suppress("DEPRECATION") it.getParcelable<E911PromptAckRequirementInfo>(E911_PROMPT_ACK_REQUIREMENT) as? E911PromptAckRequirementInfo
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentE911PromptAckRequirementBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        activity?.supportFragmentManager?.apply {
            // Scoped to this fragment as lifecycle owner, so results are delivered only while it
            // is started. A result with no parcel still clears the stored info but does not
            // reload.
            setFragmentResultListener(FRAGMENT_REQUEST, this@E911PromptAckRequirementFragment) { key, bundle ->
                when(key) {
                    FRAGMENT_REQUEST -> {
                        val requestInfo =  if (hasAndroid13()) {
                            bundle.getParcelable(E911_PROMPT_ACK_REQUIREMENT, E911PromptAckRequirementInfo::class.java) as? E911PromptAckRequirementInfo
                        } else {
                            @Suppress("DEPRECATION") bundle.getParcelable<E911PromptAckRequirementInfo>(E911_PROMPT_ACK_REQUIREMENT) as? E911PromptAckRequirementInfo
                        }
                        e911PromptAckRequirementInfo = requestInfo
                        requestInfo?.let {
                            reload(it)
                        }
                    }

                }
            }
        }

        binding.toolbar.title = getString(R.string.e911_webview_title)
        // Starts with a Cancel button so the dialog can be closed before the page finishes
        // loading.
        setupClickButton()

        val webSettings = binding.webview.settings
        webSettings.setJavaScriptEnabled(true)
        webSettings.setBuiltInZoomControls(true)
        webSettings.setDisplayZoomControls(false)
        webSettings.setUseWideViewPort(true)
        webSettings.setDomStorageEnabled(true)
        // Draws the WebView in software instead of a hardware layer.
        binding.webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.webview.webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(
                view: WebView,
                request: WebResourceRequest
            ): WebResourceResponse? {
                // Sub-frame favicon requests are answered with an empty image response so they
                // never reach the network; every other request returns null and loads normally.
                if (!request.isForMainFrame && request.url.toString().lowercase(Locale.getDefault()).contains("/favicon.ico")) {
                    try {
                        @Suppress("DEPRECATION")
                        return WebResourceResponse("image/png", null, null)
                    } catch (e: Exception) {
                        TeamsLogger.debug(TAG, "shouldInterceptRequest, exception = ${e.message}")
                    }
                }
                return null
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                TeamsLogger.debug(TAG, "onReceivedSslError, url = ${error.url}, error = ${error.primaryError}")
                // Both branches log the SSL error and then cancel the handler, so the page load
                // does not continue.
                if (coreFramework.isDesktopForceUcmCertEnabled()) {
                    handler.cancel()
                } else {
                    handler.cancel()
                }
            }

            override fun onReceivedHttpAuthRequest(
                view: WebView?,
                handler: HttpAuthHandler?,
                host: String?,
                realm: String?
            ) {
                TeamsLogger.info(TAG, "$handler/$host/$realm")
                // The dialog needs an attached context and layoutInflater; when the fragment is
                // detached the request is only logged. Confirming the dialog passes the
                // credentials to the handler, and cancelling it hands off to the activity's
                // back-key handling.
                if (isAdded) {
                    val dialogView = layoutInflater.inflate(R.layout.dialog_signin, null)
                    val context = requireContext()
                    context.showWebViewProxyRequiredDialog(dialogView, host.orEmpty(), { username, password -> run {
                        TeamsLogger.debug(TAG, "login with proxy authentication")
                        handler?.proceed(username, password)
                    }}, {
                        (activity as? ActivityKeyEventHandler)?.handleBackKeyEvent()
                    })
                } else {
                    TeamsLogger.debug(TAG, "fragment is not attached.")
                }
            }

            override fun onReceivedClientCertRequest(view: WebView, request: ClientCertRequest) {
                // Only requests that name a host go to ClientCertificateRequest, which uses the
                // app settings; a request with an empty host is cancelled.
                if(!TextUtils.isEmpty(request.host)) {
                    TeamsLogger.debug(TAG, "execute client certificate for HTTP request")
                    ClientCertificateRequest(request, settings).handleClientCertRequest()
                }
                else {
                    request.cancel()
                }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Errors on sub-resources such as images are only logged; only a main-frame
                // failure marks the page as failed.
                if (request?.isForMainFrame == true) {
                    loadSuccess = false
                }
                TeamsLogger.debug(TAG, "onReceivedError, load fail, error code = ${error?.errorCode}, error description = ${error?.description}, failurl = ${request?.url}, request = ${request?.isForMainFrame}")
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Returning false lets this WebView follow every navigation itself instead of
                // passing it to another app.
                return false
            }

            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
            ) {
                val load_status = errorResponse.statusCode
                TeamsLogger.debug(TAG, "onReceivedHttpError, load fail = $load_status, failurl = ${request.url}")

                // Example: a main-frame 404 clears loadSuccess and the retry panel appears, while
                // a main-frame 401 leaves it true and the OK button appears.
                if (request.isForMainFrame) {
                    if (load_status != 401) {//401 error we will treat it as success
                        loadSuccess = false
                    }
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Each new navigation resets the flag to success, so a retry is judged only by its
                // own errors. The small starting progress makes the bar show before the first
                // progress callback arrives.
                loadSuccess = true
                TeamsLogger.debug(TAG, "onPageStarted")
                binding.progressbar.progress = 2
                binding.progressbar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                TeamsLogger.debug(TAG, "onPageFinished")
                // onPageFinished can run after the fragment is detached; returning early avoids
                // touching resources that need a context.
                if (!isAdded) {
                    return
                }
                binding.progressbar.visibility = View.GONE
                if (loadSuccess) {
                    // Calls the private function, not the Boolean field that shares its name.
                    loadSuccess()
                } else {
                    loadFailed()
                }
            }
        }

        binding.webview.webChromeClient = mWebChromeClient

        loadE911PromptAckRequirement()
    }

    /**
     * Assigned when the fragment is constructed, so it already exists when onViewCreated attaches
     * it. It touches binding only from callbacks, which run after binding is inflated.
     */
    private val mWebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // At 100 the bar hides; any other value shows it with that progress, for example 40.
            binding.progressbar.visibility = if(newProgress != 100) View.VISIBLE else View.GONE
            binding.progressbar.progress = newProgress
            super.onProgressChanged(view, newProgress)
        }
    }

    /**
     * Shows the WebView and hides the retry panel; used both after a successful load and before
     * every new load attempt.
     */
    private fun setupUI() {
        binding.webview.visibility = View.VISIBLE
        binding.retryContainer.visibility = View.GONE
    }

    private fun loadSuccess() {
        setupUI()
        binding.clickAction.visibility = View.VISIBLE
        binding.clickAction.text = getString(R.string.ok)
        // Replaces the Cancel listener from setupClickButton. The acknowledgement is recorded and
        // the permission request started before the dialog closes.
        binding.clickAction.setOnClickListener {
            e911DisclaimerViewModel.acknowledgeE911Prompt(true)
            checkLocationPermission()
            dismissUI()
        }
    }

    private fun dismissUI() {
        // Dismisses the dialog when shown as a dialog, and pops the navigation back stack when
        // embedded as a destination.
        if (showsDialog) dismiss() else findNavController().popBackStack()
    }

    // Cancel button closes the dialog or pops the back stack
    private fun setupClickButton() {
        binding.clickAction.visibility = View.VISIBLE
        binding.clickAction.text = getString(R.string.cancel)
        binding.clickAction.setOnClickListener {
            if (showsDialog) dismiss() else findNavController().popBackStack()
        }
    }

    private fun loadFailed() {
        binding.webview.visibility = View.GONE
        binding.retryContainer.visibility = View.VISIBLE
        // Retry runs the whole load again, and onPageStarted resets the success flag.
        binding.retry.setOnClickListener {
            loadE911PromptAckRequirement()
        }
        // Turns the action button back into Cancel, removing any OK listener from an earlier
        // successful load.
        setupClickButton()
    }


    /**
     * Does nothing when no info is stored, leaving the WebView blank.
     */
    private fun loadE911PromptAckRequirement() {
        setupUI()
        e911PromptAckRequirementInfo?.apply {
            if (isMRA) {
                TeamsLogger.debug(TAG, "loadViaEdge, url = ${this.URL}")
                val additionalHttpHeaders = HashMap<String, String>()
                // Only the first entry of expCookies is sent, as the Cookie header.
                if (expCookies.size > 0) {
                    additionalHttpHeaders["Cookie"] = expCookies[0]
                }
                if(isSSOMode){
                    additionalHttpHeaders["Authorization"] = "Bearer $expAccessToken"
                }
                // Clears the cache, including disk files, before an isMRA load so no cached copy
                // is reused with the new headers.
                binding.webview.clearCache(true)
                // Uses the plain loadUrl overload when neither header applies. Example: no cookies
                // and isSSOMode false give an empty map.
                if (additionalHttpHeaders.isNotEmpty()) {
                    binding.webview.loadUrl(URL, additionalHttpHeaders)
                } else {
                    binding.webview.loadUrl(URL)
                }
            } else {
                binding.webview.loadUrl(URL)
            }
        }
    }

    /**
     * Also writes the info into arguments, so a recreated fragment restores this info in onCreate
     * rather than the original one.
     */
    fun reload(info: E911PromptAckRequirementInfo) {
        e911PromptAckRequirementInfo = info
        arguments?.putParcelable(E911_PROMPT_ACK_REQUIREMENT, info)
        loadE911PromptAckRequirement()
    }

    private fun checkLocationPermission() {
        // Asks only when fine location is not yet granted; without an ActivityPermissionHandler
        // host nothing is requested.
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.ACCESS_FINE_LOCATION)) {
            TeamsLogger.debug(TAG, "no location permission, so request permission")
            permissionHandler?.requestUserPermissions(PermissionRequest.ACCESS_FINE_LOCATION) { requestCode, _ ->
                handlePermissionResult(requestCode)
            }
        }
    }

    private fun handlePermissionResult(requestCode: PermissionRequest) {
        // The result is checked again through the helper rather than taken from the callback's
        // second argument.
        val hasAllPermissions = permissionsHelperV2.hasAllPermissions(requestCode)
        when (requestCode) {
            PermissionRequest.ACCESS_FINE_LOCATION -> {
                if (!hasAllPermissions) {
                    TeamsLogger.info("PermissionsTAG", "location permission is denied")
                } else if (OSUtils.hasAndroid10() && permissionsHelperV2.hasAllPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    TeamsLogger.info("PermissionsTAG", "location permission allow all time")
                } else {
                    TeamsLogger.info("PermissionsTAG", "location permission allow only when in use")
                }
            }
            else -> {}
        }
    }
}
