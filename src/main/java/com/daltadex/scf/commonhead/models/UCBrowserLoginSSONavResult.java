package com.daltadex.scf.commonhead.models;

public enum UCBrowserLoginSSONavResult {
    Success
}
