package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values().
 */
public enum MobileBannerStatus {
    NoBanner,
    NoNetwork,
    WebexBlocked,
    Syncing,
    MasterKeyRevoked
}
