package com.daltadex.scf.commonhead.models;

/**
 * Source of settings
 */
public enum AudioVideoSettingOrigin {
    /**
     * Unknown source
     */
    Unknown,
    /**
     * From call view settings
     */
    CallView,
    /**
     * From preference settings
     */
    Preference,
    /**
     * From interstitial page
     */
    InterstitialPage,
    /**
     * This is a distinct constant, so checks against InterstitialPage do not match it.
     */
    InterstitialPage_ISController,
    /**
     * Default value
     */
    DefaultValue
}
