package com.daltadex.scf.commonhead.models;

/**
 * ECM Web Error Type.
 */
public enum ECMWebErrorType {
    WEB_RESOURCE_ERROR, SSL_ERROR, CLIENT_CERT_ERROR
}
