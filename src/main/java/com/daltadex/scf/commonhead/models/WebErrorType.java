package com.daltadex.scf.commonhead.models;

public enum WebErrorType {
    WEB_RESOURCE_ERROR,
    SSL_ERROR
}
