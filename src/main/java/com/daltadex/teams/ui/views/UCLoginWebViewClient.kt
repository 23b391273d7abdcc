package com.daltadex.teams.ui.views

import android.graphics.Bitmap
import android.webkit.HttpAuthHandler
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.UCBrowserLoginSSONavResult
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.UCBrowserViewModel

/**
 * Web client of the phone-service SSO sign-in page. Each loaded page is read back through the
 * JavaScript interface the client is registered under (see ViewUtils.initialize) and handed to the
 * browser view model, which decides whether the sign-in is done. Proxy authentication requests go
 * to [onProxyAuthRequired] with the requesting host; each new URL goes to [onUrlChanged].
 */
class UCLoginWebViewClient(
    private val coreFramework: CoreFramework,
    private val settings: Settings,
    private val browserViewModel: UCBrowserViewModel,
    private val onProxyAuthRequired: (handler: HttpAuthHandler, host: String) -> Unit,
    private val onUrlChanged: (url: String) -> Unit
) : WebViewClient() {

    private var currentUrl: String? = null

    @Volatile
    private var finishedUrl: String? = null

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        currentUrl = url
        url?.let(onUrlChanged)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        currentUrl = url
        finishedUrl = url
        view?.loadUrl("javascript:window.$JS_INTERFACE.processHTML(document.documentElement.outerHTML);")
    }

    override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler, host: String, realm: String?) {
        TeamsLogger.debug(TAG, "proxy authentication requested")
        onProxyAuthRequired(handler, host)
    }

    @JavascriptInterface
    fun processHTML(document: String?) {
        browserViewModel.ucProcessSSOSignInResult(UCBrowserLoginSSONavResult.Success, finishedUrl, document)
    }

    private companion object {
        const val TAG = "PhoneServiceNavigation"
        const val JS_INTERFACE = "HTMLOUT"
    }
}
