package com.daltadex.scf.commonhead.models;

/**
 * Browser Webview Failed Reason.
 */
public enum BrowserWebviewFailedReason {
    NA,
    Cancel,
    NonSecureUrl,
    OnPageStartedNoUrl,
    KeyChainException,
    Exception,
    WebViewTermination,
    PageFinishedUrlNullOrEmpty
}
