/*
 * JavaScript interface whose postMessage hands non-null messages to the core framework under the
 * fragment's bridge key, then returns them.
 */
package com.daltadex.teams.ui.embeddedapps

import android.webkit.JavascriptInterface

class JsBridge(private val fragment: AppInstanceFragment) {

    @JavascriptInterface
    fun postMessage(message: String?): String? {
        message?.let { fragment.coreFramework.didReceiveScriptMessage(fragment.jsBridgeKeyID, it) }
        return message
    }
}
