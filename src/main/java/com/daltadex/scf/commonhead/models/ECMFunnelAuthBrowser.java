package com.daltadex.scf.commonhead.models;

/**
 * ECM Funnel Auth Browser.
 */
public enum ECMFunnelAuthBrowser {
    External, Embedded
}
