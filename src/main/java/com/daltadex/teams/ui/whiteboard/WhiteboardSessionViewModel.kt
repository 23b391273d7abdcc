/*
 * Connects a native whiteboard session model to a WebView that draws the board. The constructor
 * registers this object as the model's callback and initializes the model with UUIDs. When web
 * rendering is on, it also opens a JS bridge and, on the main thread, creates the WebView and asks
 * for its URL, which comes back through onFetchWebViewUrlResult and is then loaded. Page messages
 * travel through the "android" interface into CoreFramework under jsBridgeKeyID, and replies come
 * back through evaluateScript into the page. isInit guards most calls into the native model, and
 * clear() turns it off before tearing everything down.
 */
package com.daltadex.teams.ui.whiteboard

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.microsoft.intune.mam.client.widget.MAMWebView
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.IAndroidJsSdkBridgeCallback
import com.daltadex.scf.commonhead.models.WhiteboardControlBarInfo
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardSessionViewModel
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardSessionViewModelCallback
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID
import org.koin.core.context.GlobalContext

/**
 * Acts as the callback for both the native session model and the CoreFramework JS bridge, and
 * reports page and share events through sessionCallback.
 */
class WhiteboardSessionViewModel(
    val sessionId: String,
    val conversationId: String,
    val callId: String,
    isWebRender: Boolean,
    var sessionCallback: ISessionCallBack,
    private val scfWhiteboardSessionViewModel: IWhiteboardSessionViewModel
) : IWhiteboardSessionViewModelCallback, IAndroidJsSdkBridgeCallback {
    companion object {
        /**
         * The injected channel script calls android.postMessage, so this name must match that
         * global.
         */
        const val JS_INTERFACE = "android"
    }

    /**
     * Resolved lazily from the global Koin context the first time it is accessed.
     */
    val coreFramework: CoreFramework by GlobalContext.get().inject()

    var status = WhiteboardSessionStartStatusEx()
    var isCloseBySelf = false
    var contentView: WebView? = null
    var channelUrl: String? = null

    /**
     * Set only by initializeAndroidJsBridge, so it keeps its initial value when the session is not
     * web-rendered.
     */
    var jsBridgeKeyID: String = ""

    /**
     * Volatile so that the write in clear() is seen by callers on other threads, which check it
     * before calling into the native model.
     */
    @Volatile
    var isInit: Boolean = true

    init {
        TeamsLogger.info("WhiteBoard", "conversationId:$conversationId, callId:$callId, sessionId:$sessionId, this:${this.hashCode()}")
        // Registering before initialize lets callbacks raised during initialization reach this
        // object.
        scfWhiteboardSessionViewModel.register(this)
        scfWhiteboardSessionViewModel.initialize(sessionId.toUuid(), conversationId.toUuid(), callId.toUuid())

        // The bridge is opened synchronously here so that jsBridgeKeyID is set before the posted
        // WebView setup runs and can receive page messages.
        if (isWebRender) {
            // open the js handle at first
            initializeAndroidJsBridge()
            sessionCallback.onRunMainThread {
                initWebView()
            }
        }
    }

    fun clear() {
        TeamsLogger.info("WhiteBoard", "onCleared ... this:${this.hashCode()}")
        // Cleared first so that later public calls stop reaching the native model while teardown
        // proceeds.
        isInit = false
        scfWhiteboardSessionViewModel.unregisterAndDestructor()
        coreFramework.deregisterJsSdkBridge(jsBridgeKeyID)

        // WebView must be destroyed on the main thread, and nulling it turns any later
        // contentView?. calls into no-ops.
        sessionCallback.onRunMainThread {
            contentView?.destroy()
            contentView = null
        }
    }

    private fun configWebViewAndLoad(url: String) {
        TeamsLogger.info("WhiteBoard", "configWebViewAndLoad...")
        // Does nothing if the WebView is already gone, for example after clear().
        contentView?.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true

            webChromeClient = WhiteboardWebChromeClient()
            webViewClient = WhiteboardWebClient()

            // JS interface should be added before loading url
            prepareWebViewJSInterface()

            // Loading fires onPageStarted in WhiteboardWebClient, which injects the channel
            // scripts.
            loadUrl(url)
        }
    }

    /**
     * Init Whiteboard's WebView
     */
    @SuppressLint("AddJavascriptInterface")
    private fun initWebView() {
        TeamsLogger.info("WhiteBoard", "initWebView...")
        // Built from the application context rather than an activity.
        contentView = MAMWebView(TeamsApplication.applicationContext())
        // The URL arrives asynchronously in onFetchWebViewUrlResult, which performs the actual
        // load.
        fetchWebViewUrl()
    }

    /**
     * inject the JS script
     */
    private fun injectJavascript() {
        // inject optimization script selecting the UCF mode
        val optimazationStr = """
             window.whiteboard = window.whiteboard || {};
                window.whiteboard.optimization = {
                    mode: "UCF"
                };
        """.trimMargin()

        // Sets window.whiteboard.optimization.mode to "UCF" for the page.
        contentView?.evaluateJavascript(optimazationStr) {
            TeamsLogger.debug("WhiteBoard", "injectJavascript(optimazationStr):$it")
        }

        // inject channel related functions which are used for communicating with the native bridge
        val setupChannelStr =
            """
            window.whiteboard = window.whiteboard || {};
            (function() {
                window.whiteboard.postMessage = function(jsonMsg) {
                    try {
                      android.postMessage(
                         JSON.stringify(jsonMsg)
                      );
                    } catch (error) {
                        console.error('AndroidBridge postMessage:', error);
                    }
                };
                window.whiteboard.rpcReceiveMessage = function(jsonMsg) {
                    try {
                        jsonMsg["jsonrpc"] = "2.0";
                        window.whiteboard.receiveMessage(jsonMsg);
                    } catch (error) {
                        console.error('AndroidBridge internalReceiveMessage:', error);
                    }
                }
            })();
            """.trimMargin()

        // Defines postMessage, which serializes to JSON and calls the native interface, and
        // rpcReceiveMessage, which tags a message with jsonrpc "2.0" and passes it to the page's
        // receiveMessage.
        contentView?.evaluateJavascript(setupChannelStr) {
            TeamsLogger.debug("WhiteBoard", "injectJavascript(setupChannelStr):$it")
        }
    }

    /**
     * Only delegates to the default behaviour.
     */
    inner class WhiteboardWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }

    inner class WhiteboardWebClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            // Injected on every page start, so a reload or navigation defines the channel
            // functions again.
            injectJavascript()

            sessionCallback.onPageStarted(sessionId)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            sessionCallback.onPageFinished(sessionId)
        }

        /**
         * Every reported error counts as a page load failure, and super is not called.
         */
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            TeamsLogger.debug("WhiteBoard", "onReceivedError, errorCode:$errorCode, description:$description")
            sessionCallback.onPageLoadFailed(sessionId)
        }
    }

    /**
     * prepare the WebView js interface
     */
    private fun prepareWebViewJSInterface() {
        // WebView invokes this method from its JavaScript thread, not the main thread.
        contentView?.addJavascriptInterface(object {
            @JavascriptInterface
            @Suppress("unused")
            fun postMessage(jsMessage: String?): String? {
                TeamsLogger.debug("WhiteBoard", jsMessage ?: "")
                // A null message is forwarded as an empty string, while the original value is
                // returned to JS.
                coreFramework.didReceiveScriptMessageForWhiteboard(jsBridgeKeyID, jsMessage ?: "")
                return jsMessage
            }
        }, JS_INTERFACE)
    }

    /**
     * initialize the JS bridge
     */
    private fun initializeAndroidJsBridge() {
        // The returned key ties every later bridge call, plus deregistration in clear(), to this
        // session.
        jsBridgeKeyID = coreFramework.initAndroidJsSdkBridgeWhiteboard()
        coreFramework.registerJsMethods(jsBridgeKeyID)
        coreFramework.registerJsMethodsForWhiteboard(jsBridgeKeyID, sessionId, callId, conversationId)
        coreFramework.registerAndroidJsSdkBridgeCallback(jsBridgeKeyID, this)
        TeamsLogger.debug("WhiteBoard", "initializeAndroidJsBridge, jsBridgeKeyID:$jsBridgeKeyID")
    }

    // implement the JS callback iterface
    override fun evaluateScript(script: String, key: String) {
        // Replacement ignores case. For example, "webex.application.jsRequestCallback({...})"
        // becomes "window.whiteboard.rpcReceiveMessage({...})", which routes replies through the
        // injected channel.
        var newScript = script.replace("webex.application.jsRequestCallback", "window.whiteboard.rpcReceiveMessage", true)
        sessionCallback.onRunMainThread {
            // The result is returned with the same key, so CoreFramework can match it to the
            // request that produced the script.
            contentView?.evaluateJavascript(newScript) { resultString ->
                coreFramework.setEvaluateScriptResult(jsBridgeKeyID, resultString, key)
                TeamsLogger.debug("WhiteBoard", "evaluateScript: script:$newScript, key: $key, resultString: $resultString")
            }
        }
    }

    /**
     * Get local whiteboard contol bar information
     */
    fun getControlBarInfo(): WhiteboardControlBarInfo? {
        // Returns null after clear() instead of querying a torn-down model.
        return if (!isInit) null else scfWhiteboardSessionViewModel.controlBarInfo
    }

    /**
     * start sharing board
     */
    fun startLiveSharingBoard() {
        TeamsLogger.debug("WhiteBoard", "start live whiteboard share, isInit:$isInit")
        if (isInit)
            scfWhiteboardSessionViewModel.startLiveSharingBoard()
    }

    /**
     * stop sharing board
     */
    fun stopLiveSharingBoard() {
        TeamsLogger.debug("WhiteBoard", "stop live whiteboard share, isInit:$isInit")
        if (isInit)
            scfWhiteboardSessionViewModel.stopLiveSharingBoard()
    }

    /**
     * get the Whiteboard share URL to draw picture
     */
    private fun fetchWebViewUrl() {
        if (isInit)
            scfWhiteboardSessionViewModel.fetchWebViewUrl()
    }

    /**
     * show or hide the control strip view
     */
    fun showControlStripView(show: Boolean) {
        // when the control strip is shown, clear the TouchListener of the WebView
        if (show) {
            // The touch listener is cleared only when showing; hiding leaves it unchanged.
            contentView?.setOnTouchListener(null)
        }

        if (isInit) {
            // Stored so that refreshControlStripView can replay the last requested visibility.
            status.bIsShowControlStrip = show
            scfWhiteboardSessionViewModel.showInteractiveView(show)
        }
    }

    /**
     * refresh the control strip view
     */
    fun refreshControlStripView() {
        if (isInit)
            // Re-sends the stored flag, which is false until showControlStripView has been called
            // with true.
            scfWhiteboardSessionViewModel.showInteractiveView(status.bIsShowControlStrip)
    }

    /**
     * End current Whiteboard session
     */
    fun endBoardSession() {
        if (isInit) {
            // Ends the session in the native model; the WebView stays until clear().
            scfWhiteboardSessionViewModel.endBoardSession()
        }
    }

    /**
     * Notify that starting live board sharing completed.
     */
    override fun onStartLiveSharingBoardCompleted(success: Boolean) {
        TeamsLogger.info("WhiteBoard", "success:$success")
        // Success maps to OpenedAndShared and failure to ShareFailed, and this runs without an
        // isInit check.
        status.status = if (success) WhiteboardSessionStatus.OpenedAndShared else WhiteboardSessionStatus.ShareFailed
        sessionCallback.onShareResult(sessionId, success)
    }

    /**
     * Notify wrapper upload picture start
     */
    override fun onUploadWhiteboardPictureStarted(sessionId: UUID) {
        // Only logged; nothing else reacts to the upload starting.
        TeamsLogger.info("WhiteBoard", "sessionId:$sessionId")
    }

    /**
     * Notify wrapper upload picture done
     */
    override fun onUploadWhiteboardPictureCompleted(sessionId: UUID, success: Boolean) {
        // Only logged; the result does not change status.
        TeamsLogger.info("WhiteBoard", "sessionId:$sessionId, success:$success")
    }

    /**
     * Notify fetch webview url result
     */
    override fun onFetchWebViewUrlResult(success: Boolean, webviewUrl: String) {
        TeamsLogger.info("WhiteBoard", "success:$success, webviewUrl:$webviewUrl")
        sessionCallback.onRunMainThread {
            // Hopping to the main thread is required for WebView calls, and a failed fetch reports
            // a load failure without configuring the WebView.
            if (success) configWebViewAndLoad(webviewUrl) else sessionCallback.onPageLoadFailed(sessionId)
        }
    }

    /**
     * Notify control bar info changed
     */
    override fun onControlBarInfoChanged(info: WhiteboardControlBarInfo) {
        TeamsLogger.info("WhiteBoard", "sessionId:$sessionId, sharingStatusLabel:${info.sharingStatusLabel}")
        // Forwarded unchanged, without an isInit check.
        sessionCallback.onControlBarInfoChanged(info)
    }
}
