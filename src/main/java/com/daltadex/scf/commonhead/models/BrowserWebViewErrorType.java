package com.daltadex.scf.commonhead.models;

/**
 * Browser Web View Error Type.
 */
public enum BrowserWebViewErrorType {
    UNKNOWN, SSL_ERROR, WEB_RESOURCE_ERROR, CLIENT_CERT_ERROR, KEYCHAIN_ALIAS_NULL
}
