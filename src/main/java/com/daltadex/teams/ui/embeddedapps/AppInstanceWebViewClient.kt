/*
 * Routes an embedded app's WebView load events to AppInstanceInterface. Page loads that finish,
 * network errors and certificate errors each become callbacks on that interface, tagged with a
 * WebErrorType. Navigation is limited to https links. Failing URLs are passed through BrowserUtils
 * before they are logged.
 */
package com.daltadex.teams.ui.embeddedapps

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.daltadex.scf.commonhead.models.WebErrorType
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.LoginUtils

class AppInstanceWebViewClient(private val appInstanceInterface: AppInstanceInterface):
    WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        appInstanceInterface.onPageLoadSuccessful()
    }

    /**
     * Returning true stops the WebView from loading the request, so http, mailto or any other
     * non-https link is blocked. An https link falls through to the default handling, which lets
     * the WebView load it.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (request != null) {
            val scheme: String? = request.url.scheme

            if (scheme == null || scheme != "https") {
                // Block navigation to any scheme other than https.
                TeamsLogger.debug("EAF", "WebView shouldOverrideUrlLoading: $scheme scheme")
                return true
            }

            // Let SDK handle the loading of link using the WebView.
            return super.shouldOverrideUrlLoading(view, request)
        }

        return super.shouldOverrideUrlLoading(view, request as WebResourceRequest?)
    }

    /**
     * This older callback form reports the error to both the general listener and the in-meeting
     * listener, and sends no telemetry.
     */
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        val safeUrl = BrowserUtils.extractSafeHumanReadableUrl(failingUrl)
        TeamsLogger.debug("EAF", "WebView received error($errorCode - $description) for $safeUrl")
        appInstanceInterface.onPageLoadError(WebErrorType.WEB_RESOURCE_ERROR)
        appInstanceInterface.onPageLoadErrorForInmeeting(WebErrorType.WEB_RESOURCE_ERROR)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        TeamsLogger.debug("EAF", "WebView received onReceivedError(" + error.errorCode + " - " + error.description + ")")

        // Subresource failures, such as a missing image, are only logged. Only a main-frame
        // failure reaches the interface.
        if (request.isForMainFrame) {
            // A code missing from LoginUtils.webResourceErrorMap falls back to the error's
            // toString text.
            val description: String = LoginUtils.webResourceErrorMap.getOrDefault(error.errorCode, error.toString())

            appInstanceInterface.onPageLoadError(WebErrorType.WEB_RESOURCE_ERROR)
            appInstanceInterface.onPageLoadTelemetryError(WebErrorType.WEB_RESOURCE_ERROR, description, error.description.toString())
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        TeamsLogger.debug("EAF", "WebView received ssl error(" + error?.primaryError + " for " + (if ((error != null) && error.url != null) BrowserUtils.extractSafeHumanReadableUrl(error.url) else null))
        // Cancel the request
        handler?.cancel()

        // An unmapped SSL code is described by its number as text, and a null error gives the text
        // "null".
        val description: String = EAFUtils.sslErrorMap.getOrDefault(error?.primaryError, error?.primaryError.toString())

        appInstanceInterface.onPageLoadError(WebErrorType.SSL_ERROR)
        appInstanceInterface.onPageLoadErrorForInmeeting(WebErrorType.SSL_ERROR)
        appInstanceInterface.onPageLoadTelemetryError(WebErrorType.SSL_ERROR, description, "NA")
    }
}
