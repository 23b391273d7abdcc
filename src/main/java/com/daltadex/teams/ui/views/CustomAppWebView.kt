/*
 * Extends MAMWebView so a caller can attach a GestureDetector and send the page's console messages
 * to the app log. Touch events go to the detector first.
 */
package com.daltadex.teams.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import com.microsoft.intune.mam.client.widget.MAMWebView
import com.daltadex.teams.logging.TeamsLogger

class CustomAppWebView : MAMWebView {

    private var gestureDetector: GestureDetector? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Because of ||, the WebView's own handling runs only when the detector does not consume
        // the event, or when no detector is set.
        return gestureDetector?.let { it.onTouchEvent(ev) || super.onTouchEvent(ev) } ?: super.onTouchEvent(ev)
    }

    fun setGestureDetector(gestureDetector: GestureDetector?) {
        this.gestureDetector = gestureDetector
    }

    fun configureLogging(tagSuffix: String) {
        // A suffix "main" gives the log tag "EAF-main".
        val tag = "EAF-$tagSuffix"
        // forwards the page's console output to the app log
        webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                TeamsLogger.debug(tag, consoleMessage.message())
                return true
            }
        }
    }
}
