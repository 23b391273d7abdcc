package com.daltadex.scf.commonhead.models;

/**
 * Browser Web View Status.
 */
public enum BrowserWebViewStatus {
    NA, CANCEL, DONE
}
