package com.daltadex.scf.commonhead.models;

/**
 * The first constant is the default type of a new NavigationHelpOption, so keep it first.
 */
public enum NavigationHelpOptionType {

    /**
     * Check for Updates
     */
    CheckForUpdates,

    /**
     * Keyboard Shortcuts
     */
    KeyboardShortcuts,

    /**
     * Help Centre
     */
    HelpCentre,

    /**
     * What's New
     */
    WhatsNew,

    /**
     * Discover Webex
     */
    DiscoverWebex,

    /**
     * Mobile Download
     */
    MobileDownload,

}
