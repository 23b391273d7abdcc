package com.daltadex.teams.ui.embeddedapps

import com.daltadex.scf.commonhead.models.WebErrorType

/**
 * Callbacks of an embedded app's web view (AppInstanceWebViewClient) and the object its page
 * script sees. Every member has a default, so implementers override only what they use.
 */
interface AppInstanceInterface {
    fun getSSOToken(): String = ""
    fun onPageStarted() {}
    fun onPageFinished() {}
    fun onSslError() {}
    fun onWebResourceError() {}
    fun onPageLoadSuccessful() {}
    fun onPageLoadError(errorType: WebErrorType) {}
    fun onPageLoadTelemetryError(errorType: WebErrorType, error: String, errorDescription: String) {}
    fun onPageLoadErrorForInmeeting(errorType: WebErrorType) {}
}
