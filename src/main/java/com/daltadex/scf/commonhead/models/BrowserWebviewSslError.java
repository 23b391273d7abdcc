package com.daltadex.scf.commonhead.models;

/**
 * Browser Webview Ssl Error.
 */
public enum BrowserWebviewSslError {
    NA, NotYetValid, Expired, SIdMismatch, DateInvalid, InvalidCancel, Untrusted, Cancel
}
