package com.daltadex.scf.commonhead.models;

/**
 * Actions tracked in the ECM funnel.
 */
public enum ECMFunnelAction {
    /**
     * Reordering these constants changes their ordinal() and values() positions.
     */
    Cancel,
    Confirm,
    Login,
    Logout,
}
