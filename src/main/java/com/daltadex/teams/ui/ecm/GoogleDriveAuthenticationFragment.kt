/*
 * Runs an account sign-in inside a WebView and turns the redirect to the view model's client URL
 * into an added account. Page-start callbacks watch for that redirect and read its "code" query
 * parameter. On success they navigate on to the content screen or back to account management;
 * without a code they pop this screen. Page, resource and SSL errors and client-certificate
 * requests report telemetry through the shared view model. `pageLoad` and the view model's
 * `ecmLoginEvent` flag are written by the callbacks and read in onDestroy, which reports the last
 * load status and, if no login happened, a cancel.
 */
package com.daltadex.teams.ui.ecm

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.security.KeyChain
import android.security.KeyChainException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ClientCertRequest
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.daltadex.scf.commonhead.models.ContentType
import com.daltadex.scf.commonhead.models.ECMFunnel
import com.daltadex.scf.commonhead.models.ECMFunnelAction
import com.daltadex.scf.commonhead.models.ECMFunnelStep
import com.daltadex.scf.commonhead.models.ECMPageLoadStatus
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.scf.commonhead.models.ECMWebErrorType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentGoogledriveAuthenticationBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.LoginUtils
import com.daltadex.teams.util.navigateOrCatch

import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Sign-in screen whose WebView is configured and started in onViewCreated and torn down in
 * onDestroyView.
 */
class GoogleDriveAuthenticationFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; onDestroyView checks `isInitialized` because the view may never
     * have been created.
     */
    private lateinit var binding: FragmentGoogledriveAuthenticationBinding
    /**
     * Activity-scoped through Koin, so `ecmLoginEvent` and the funnel state live in the instance
     * that other fragments of the same activity get.
     */
    private val ecmOptionsViewModel: ECMOptionsViewModel by activityViewModel()
    private val args: GoogleDriveAuthenticationFragmentArgs by navArgs()
    /**
     * Starts as NotStarted, becomes NotLoaded on each page start and Loaded on each finish. If the
     * fragment is destroyed between a start and its finish, onDestroy reports NotLoaded.
     */
    private var pageLoad: ECMPageLoadStatus = ECMPageLoadStatus.NotStarted

    // Flag to track if onReceivedClientCertRequest was already triggered during the ECM authentication flow
    private var isClientCertRequestCallbackTriggered = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGoogledriveAuthenticationBinding.inflate(inflater, container, false)
        // The result is whatever `injectToolbar` builds around the inflated root, not the bare
        // binding root.
        return injectToolbar(inflater, binding.root)
    }

    /**
     * The annotation silences the lint warning raised by enabling JavaScript below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before `loadUrl` at the end of the method, so it comes before any callback of
        // this WebView.
        ecmOptionsViewModel.setECMProviderForFunnelTelemetry(ECMFunnel.AccountLogin, ECMProvider.GoogleDrive)

        binding.let { contentBinding ->
            contentBinding.googledriveWebview.settings.javaScriptEnabled = true
            contentBinding.googledriveWebview.settings.domStorageEnabled = true
            // Every request from this WebView sends this fixed string instead of the default user
            // agent.
            contentBinding.googledriveWebview.settings.userAgentString =
                "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19"
            contentBinding.googledriveWebview.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    // Callbacks can still arrive after the fragment is detached. Returning here
                    // keeps `requireContext` and `findNavController` from being reached, and
                    // `requireContext` would throw when detached.
                    if (activity == null || !isAdded) return
                    super.onPageStarted(view, url, favicon)
                    TeamsLogger.debug(
                        "ECMWebView",
                        "WebViewClient.onPageStarted(${BrowserUtils.extractSafeHumanReadableUrl(url)})"
                    )
                    pageLoad = ECMPageLoadStatus.NotLoaded
                    // The redirect is caught when the page starts, before it loads. For example, a
                    // start at "<googleClientUrl>?code=abc" yields code "abc", and URLs without
                    // that prefix are ignored.
                    if (url.startsWith(ecmOptionsViewModel.googleClientUrl)) {
                        val uri = Uri.parse(url)
                        val code = uri.getQueryParameter("code")
                        if (code != null) {
                            ecmOptionsViewModel.addGoogleAccount(code)
                            // A true value keeps onDestroy from reporting the funnel as cancelled.
                            ecmOptionsViewModel.ecmLoginEvent = true
                            ecmOptionsViewModel.showECMConnectionStatusDialog(
                                false,
                                url,
                                ECMProvider.GoogleDrive
                            )
                            // `sharedLink` is checked before `shouldShare`, so when both are set
                            // the shared-link branch wins. Otherwise the screen pops back to
                            // account management.
                            if (args.sharedLink != null) {
                                val action =
                                    GoogleDriveAuthenticationFragmentDirections
                                        .actionGoogleDriveAuthenticationFragmentToEcmContentFragment(
                                            args.ecmConnectionSource,
                                            ContentType.ECMGoogleDrive
                                        )
                                action.setSharedLink(args.sharedLink)
                                action.setPreviewFilename(args.previewFilename)
                                action.setFilesTab(args.filesTab)
                                action.setConversationId(args.conversationId)
                                action.setMessageId(args.messageId)
                                action.setPickFileFromMeeting(args.pickFileFromMeeting)
                                action.setPickFileFromInMeeting3DShare(args.pickFileFromInMeeting3DShare)
                                findNavController().navigateOrCatch(requireContext(), action)
                            } else if (args.shouldShare) {
                                // The same destination as above, but without the shared link and
                                // preview filename.
                                val action =
                                    GoogleDriveAuthenticationFragmentDirections
                                        .actionGoogleDriveAuthenticationFragmentToEcmContentFragment(
                                            args.ecmConnectionSource,
                                            ContentType.ECMGoogleDrive
                                        )
                                action.setFilesTab(args.filesTab)
                                action.setConversationId(args.conversationId)
                                action.setMessageId(args.messageId)
                                action.setPickFileFromMeeting(args.pickFileFromMeeting)
                                action.setPickFileFromInMeeting3DShare(args.pickFileFromInMeeting3DShare)
                                findNavController().navigateOrCatch(requireContext(), action)
                            } else {
                                // With inclusive false, entries above accountManagementFragment
                                // are popped and that fragment stays on top.
                                findNavController().popBackStack(R.id.accountManagementFragment, false)
                            }
                        } else {
                            // Without a code the login flag is left unchanged, so onDestroy may
                            // still report Cancel.
                            TeamsLogger.warn("ECMWebView", "Code is null")
                            ecmOptionsViewModel.showECMConnectionStatusDialog(
                                false,
                                url,
                                ECMProvider.GoogleDrive
                            )
                            findNavController().popBackStack()
                        }
                    }
                }

                override fun onPageFinished(view: WebView, url: String) {
                    if (activity == null || !isAdded) return
                    super.onPageFinished(view, url)
                    pageLoad = ECMPageLoadStatus.Loaded
                    TeamsLogger.debug(
                        "ECMWebView",
                        "WebViewClient.onPageFinished(${BrowserUtils.extractSafeHumanReadableUrl(url)})"
                    )
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    if (activity == null || !isAdded) return
                    // `handleErrors` only logs the numeric code.
                    handleErrors(error.errorCode)
                    // Looks up the Android error code in the map and falls back to the error's
                    // string form when the code is absent.
                    val ecmErrorCode =
                        LoginUtils.webResourceErrorMap.getOrDefault(error.errorCode, error.toString())
                    ecmOptionsViewModel.updateECMPageLoadError(
                        ECMFunnel.AccountLogin,
                        ECMWebErrorType.WEB_RESOURCE_ERROR,
                        ecmErrorCode,
                        error.description.toString()
                    )
                }

                private fun handleErrors(errorCode: Int) {
                    TeamsLogger.warn("ECMWebView", "Received Error Code: $errorCode")
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    if (activity == null || !isAdded) return
                    // When `error` is null, both the key and the fallback come from null, so the
                    // reported code is the string "null".
                    val ecmErrorCode = ECMTelemetryUtils.sslErrorMap.getOrDefault(
                        error?.primaryError,
                        error?.primaryError.toString()
                    )
                    ecmOptionsViewModel.updateECMPageLoadError(
                        ECMFunnel.AccountLogin,
                        ECMWebErrorType.SSL_ERROR,
                        ecmErrorCode,
                        "NA"
                    )
                    // The handler is only ever cancelled here, so a page with a certificate error
                    // is not loaded.
                    handler?.cancel()
                }

                override fun onReceivedClientCertRequest(webView: WebView?, request: ClientCertRequest?) {
                    // Checks run in this order so that request.host in the last message is read
                    // only when request is non-null. Any of these four conditions ends the call
                    // after logging and telemetry, cancelling the request when there is one.
                    if (activity == null || !isAdded || request == null || isClientCertRequestCallbackTriggered) {

                        // A null request is named first, then detachment, and only then a repeat
                        // call with its host.
                        val errorMessage: String = if (request == null) {
                            "ClientCertRequest is null"
                        } else if (activity == null || !isAdded) {
                            "Fragment not attached to the activity"
                        } else {
                            "onReceivedClientCertRequest triggered again with host ${request.host}"
                        }

                        TeamsLogger.warn("ECMWebView", errorMessage)
                        ecmOptionsViewModel.clientCertRequestErrorTelemetry(errorMessage)
                        request?.cancel()
                        return
                    }

                    // The flag is set before the picker opens and is never cleared in this
                    // fragment. A second request, even while the picker is still showing,
                    // therefore hits the guard and is cancelled.
                    isClientCertRequestCallbackTriggered = true
                    // Opens the system key picker. The chosen alias comes back in the lambda, and
                    // the final null means no alias is preselected.
                    KeyChain.choosePrivateKeyAlias(
                        requireActivity(),
                        { alias: String? ->
                            if (alias == null) {
                                // A null alias is what arrives when no key is chosen in the
                                // picker.
                                TeamsLogger.warn("ECM Browser", "KeyChain alias is null")
                                ecmOptionsViewModel.clientCertRequestErrorTelemetry("KeyChain alias is null")
                                request.cancel()
                                return@choosePrivateKeyAlias
                            }

                            // Both KeyChain lookups use the alias chosen above. Either one can
                            // throw, and the two caught exceptions log, report telemetry and cancel.
                            try {
                                request.proceed(
                                    KeyChain.getPrivateKey(requireContext(), alias),
                                    KeyChain.getCertificateChain(requireContext(), alias)
                                )
                            } catch (e: KeyChainException) {
                                TeamsLogger.error("ECM Browser", e, "KeyChainException")
                                ecmOptionsViewModel.clientCertRequestErrorTelemetry("KeyChainException")
                                request.cancel()
                            } catch (e: InterruptedException) {
                                TeamsLogger.error("ECM Browser", e, "InterruptedException")
                                ecmOptionsViewModel.clientCertRequestErrorTelemetry("InterruptedException")
                                request.cancel()
                            }
                        },
                        request.keyTypes, // Key types (e.g., RSA, DSA)
                        request.principals, // Accepted issuers
                        request.host,
                        request.port,
                        null
                    )
                }
            }
            // The client is installed above before loading starts, so the first page start already
            // goes through it.
            contentBinding.googledriveWebview.loadUrl(ecmOptionsViewModel.googleAuthenticationUrl)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (this::binding.isInitialized) {
            binding.let { contentBinding ->
                contentBinding.constraintLayout.removeView(contentBinding.googledriveWebview)
                contentBinding.googledriveWebview.destroy()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs in onDestroy rather than onDestroyView, so it reports the last status the
        // callbacks set.
        ecmOptionsViewModel.updatePageLoadStatus(ECMFunnel.AccountLogin, pageLoad)
        // This fragment sets the flag only on the success path; otherwise the authentication
        // window is recorded as cancelled.
        if (!ecmOptionsViewModel.ecmLoginEvent) {
            ecmOptionsViewModel.completeTelemetryFunnel(
                ECMFunnel.AccountLogin,
                ECMFunnelStep.AuthenticationWindow,
                ECMFunnelAction.Cancel
            )
        }
    }
}
