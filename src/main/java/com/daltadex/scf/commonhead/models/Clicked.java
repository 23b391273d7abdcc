package com.daltadex.scf.commonhead.models;

/**
 * Clicked.
 */
public enum Clicked {
    ExceptionTryAgain, CopyLink, OpenInBrowser, Refresh, ViewInformation
}
