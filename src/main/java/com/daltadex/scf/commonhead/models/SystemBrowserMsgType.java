package com.daltadex.scf.commonhead.models;

public enum SystemBrowserMsgType {
    Initialization,
    AuthRedirection,
    MalformedAuthRequest
}
