package com.daltadex.scf.commonhead.models;

/**
 * Source from which the ECM funnel was entered.
 */
public enum ECMFunnelSource {
    /**
     * Reordering these constants changes their ordinal() and values() positions.
     */
    Preferences,
    PaperClip,
    SharedFile,
    LinkFolder,
    SharedTab,
    LinkedTab,
    ReLogin,
    EmbeddedView,
    PopoutView,}
