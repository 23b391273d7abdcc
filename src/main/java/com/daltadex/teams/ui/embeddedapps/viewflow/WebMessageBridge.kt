package com.daltadex.teams.ui.embeddedapps.viewflow

import android.webkit.JavascriptInterface

// Exposed to the page's script; forwards its messages to the core framework.
internal class WebMessageBridge(private val fragment: ViewEmbeddedAppFragment) {
    /**
     * Page script calls this on a WebView background thread, not the main thread.
     */
    @JavascriptInterface
    fun postMessage(message: String?): String? {
        // A null message is not forwarded, but it is still echoed back.
        message?.let { mess ->
            fragment.coreFramework.didReceiveScriptMessage(fragment.jsBridgeKeyID, mess)
        }
        return message
    }
}
