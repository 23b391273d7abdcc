/*
 * Runs an in-app WebView sign-in for Box and turns the redirect back to the client URL into a
 * connected account. The page is configured and given a WebViewClient before the view model's
 * authentication URL is loaded, so the redirect is always seen. onPageStarted looks for a "code"
 * query parameter on the client URL, passes it to addBoxAccount, then picks where to navigate.
 * Web, SSL and client-certificate errors are reported to the view model as AccountLogin funnel
 * telemetry. The pageLoad field is updated by the page callbacks and reported in onDestroy, which
 * also records a Cancel step unless a login happened.
 */
package com.daltadex.teams.ui.ecm

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ClientCertRequest
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi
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
import com.daltadex.teams.databinding.FragmentBoxAuthenticationBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.LoginUtils
import com.daltadex.teams.util.navigateOrCatch

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BoxAuthenticationFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so ecmLoginEvent and the telemetry state set here last as long
     * as the activity, not just this fragment.
     */
    private val ecmOptionsViewModel: ECMOptionsViewModel by activityViewModel()

    private lateinit var binding: FragmentBoxAuthenticationBinding

    private val args: BoxAuthenticationFragmentArgs by navArgs()

    /**
     * Tracks only the latest page event: onPageStarted sets NotLoaded and onPageFinished sets
     * Loaded. A page that starts but never finishes is reported as NotLoaded, and one that never
     * starts stays NotStarted.
     */
    private var pageLoad: ECMPageLoadStatus = ECMPageLoadStatus.NotStarted

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBoxAuthenticationBinding.inflate(inflater, container, false)
        return injectToolbar(inflater, binding.root)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before any page load begins, so every error report below follows it.
        ecmOptionsViewModel.setECMProviderForFunnelTelemetry(
            ECMFunnel.AccountLogin,
            ECMProvider.Box
        )

        binding.boxWebview.settings.javaScriptEnabled = true
        binding.boxWebview.settings.domStorageEnabled = true
        binding.boxWebview.settings.userAgentString =
            "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko)" +
                " Chrome/18.0.1025.166 Mobile Safari/535.19"
        // Each override below checks activity and isAdded first, because the WebView can deliver
        // callbacks after the fragment has been detached, when the view model, navigation and
        // requireContext would not be usable.
        binding.boxWebview.webViewClient = object : WebViewClient() {
            @RequiresApi(VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                if (activity != null && isAdded) {
                    handleErrors(error.errorCode)
                    // Turns the numeric WebView error code into a name; a code missing from the
                    // map falls back to the error object's own string form.
                    val errorType = LoginUtils.webResourceErrorMap.getOrDefault(
                        error.errorCode,
                        error.toString()
                    )
                    ecmOptionsViewModel.updateECMPageLoadError(
                        ECMFunnel.AccountLogin,
                        ECMWebErrorType.WEB_RESOURCE_ERROR,
                        errorType,
                        error.description.toString()
                    )
                }
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                if (activity != null && isAdded) {
                    // When error is null, the key is null and the fallback is the text "null".
                    val errorType =
                        ECMTelemetryUtils.sslErrorMap.getOrDefault(error?.primaryError, error?.primaryError.toString())

                    ecmOptionsViewModel.updateECMPageLoadError(
                        ECMFunnel.AccountLogin,
                        ECMWebErrorType.SSL_ERROR,
                        errorType,
                        "NA"
                    )

                    // Never load a page whose certificate failed validation
                    handler?.cancel()
                }
            }

            @RequiresApi(VERSION_CODES.LOLLIPOP)
            override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
                if (activity != null && isAdded) {
                    // Recorded for telemetry; the request is then passed to the default handler,
                    // which declines it.
                    ecmOptionsViewModel.updateECMPageLoadError(
                        ECMFunnel.AccountLogin,
                        ECMWebErrorType.CLIENT_CERT_ERROR,
                        "ERROR_CLIENT_CERTIFICATE",
                        "NA"
                    )
                }
                // Runs even when the fragment is detached, so the request is always answered.
                super.onReceivedClientCertRequest(view, request)
            }

            override fun onPageFinished(view: WebView, url: String) {
                if (activity != null && isAdded) {
                    super.onPageFinished(view, url)
                    pageLoad = ECMPageLoadStatus.Loaded
                    TeamsLogger.debug(
                        "ECMAuth",
                        "WebViewClient.onPageFinished(${BrowserUtils.extractSafeHumanReadableUrl(
                            url
                        )})"
                    )
                }
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                if (activity != null && isAdded) {
                    super.onPageStarted(view, url, favicon)
                    TeamsLogger.debug(
                        "ECMAuth",
                        "WebViewClient.onPageStarted(${BrowserUtils.extractSafeHumanReadableUrl(
                            url
                        )})"
                    )
                    pageLoad = ECMPageLoadStatus.NotLoaded
                    // Prefix match: a URL such as boxClientUrl followed by "?code=abc" yields
                    // "abc". A matching URL without a code parameter takes the null branch, which
                    // closes this screen.
                    if (url.startsWith(ecmOptionsViewModel.boxClientUrl)) {
                        val code = Uri.parse(url).getQueryParameter("code")

                        if (code != null) {
                            ecmOptionsViewModel.addBoxAccount(code)
                            // Stops onDestroy from recording this session as a Cancel.
                            ecmOptionsViewModel.ecmLoginEvent = true
                            ecmOptionsViewModel.showECMConnectionStatusDialog(
                                false,
                                url,
                                ECMProvider.Box
                            )

                            // A shared link wins over shouldShare. This branch forwards the full
                            // set of arguments, including the preview filename and message id.
                            if (args.sharedLink != null) {
                                findNavController().navigateOrCatch(
                                    requireContext(),
                                    BoxAuthenticationFragmentDirections
                                        .actionBoxAuthenticationFragmentToEcmContentFragment(
                                            args.ecmConnectionSource,
                                            ContentType.ECMBox
                                        ).apply {
                                            this.sharedLink = args.sharedLink
                                            this.previewFilename = args.previewFilename
                                            this.filesTab = args.filesTab
                                            this.conversationId = args.conversationId
                                            this.messageId = args.messageId
                                            this.pickFileFromMeeting = args.pickFileFromMeeting
                                            this.pickFileFromInMeeting3DShare =
                                                args.pickFileFromInMeeting3DShare
                                        }
                                )
                            } else if (args.shouldShare) {
                                findNavController().navigateOrCatch(
                                    requireContext(),
                                    BoxAuthenticationFragmentDirections
                                        .actionBoxAuthenticationFragmentToEcmContentFragment(
                                            args.ecmConnectionSource,
                                            ContentType.ECMBox
                                        ).apply {
                                            this.filesTab = args.filesTab
                                            this.conversationId = args.conversationId
                                            this.pickFileFromMeeting = args.pickFileFromMeeting
                                            this.pickFileFromInMeeting3DShare =
                                                args.pickFileFromInMeeting3DShare
                                        }
                                )
                            } else {
                                // With no follow-up destination, returns to account management and
                                // keeps that screen on the stack (inclusive is false).
                                findNavController()
                                    .popBackStack(R.id.accountManagementFragment, false)
                            }
                        } else {
                            TeamsLogger.warn("ECMAuth", "Code is null")
                            ecmOptionsViewModel.showECMConnectionStatusDialog(
                                false,
                                url,
                                ECMProvider.Box
                            )
                            // On a missing code, only this fragment is popped, after the status
                            // dialog has been shown.
                            findNavController().popBackStack()
                        }
                    }
                }
            }

            private fun handleErrors(errorCode: Int) {
                // Only logs the code; the telemetry report is made by the caller.
                TeamsLogger.warn("ECMAuth", "Received Error Code: $errorCode")
            }
        }

        // Loaded last, after the client is attached, so the first redirect cannot be missed.
        binding.boxWebview.loadUrl(ecmOptionsViewModel.boxAuthenticationUrl)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is set only in onCreateView, so the check prevents a crash when the view was
        // never created.
        if (::binding.isInitialized) {
            // The WebView is detached from its parent before destroy is called.
            binding.constraintLayout.removeView(binding.boxWebview)
            binding.boxWebview.destroy()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Report the page load status
        ecmOptionsViewModel.updatePageLoadStatus(ECMFunnel.AccountLogin, pageLoad)

        // ecmLoginEvent is set only after a code is received, so any exit without one, including
        // back navigation or a null code, counts as a cancel at the authentication window.
        if (!ecmOptionsViewModel.ecmLoginEvent) {
            ecmOptionsViewModel.completeTelemetryFunnel(
                ECMFunnel.AccountLogin,
                ECMFunnelStep.AuthenticationWindow,
                ECMFunnelAction.Cancel
            )
        }
    }
}
