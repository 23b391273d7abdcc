package com.daltadex.scf.commonhead.models;

public enum SystemBrowserStatus {
    NA,
    NoStoredState,
    UrlEmpty,
    Complete,
    EmptyCode,
    Succeeded,
    Cancel
}
