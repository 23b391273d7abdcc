/*
 * View factory that ignores the context it is given and returns the WebView it holds, after making
 * that view fill its parent both ways.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView

internal class WhiteboardPreviewWebViewFactory(private val webview: WebView) :
    (Context) -> WebView {
    override fun invoke(it: Context): WebView {
        return webview.also {
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }
}
