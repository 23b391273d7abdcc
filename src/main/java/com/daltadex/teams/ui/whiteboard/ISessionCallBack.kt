package com.daltadex.teams.ui.whiteboard

import com.daltadex.scf.commonhead.models.WhiteboardControlBarInfo

/**
 * Every method has an empty default, so implementers override only the events they need.
 */
interface ISessionCallBack {
    // Main thread execution
    fun onRunMainThread(action: () -> Unit) {}

    fun onPageStarted(sessionId: String) {}

    fun onPageFinished(sessionId: String) {}

    fun onPageLoadFailed(sessionId: String) {}

    // Result of sharing the whiteboard session
    fun onShareResult(sessionId: String, success: Boolean) {}

    // Refresh whiteboard control bar info callback for main UI
    fun onControlBarInfoChanged(info: WhiteboardControlBarInfo) {}
}
