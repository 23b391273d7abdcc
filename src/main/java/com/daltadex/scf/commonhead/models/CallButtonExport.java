/*
 * Declares six constants, None first, for callers to select between.
 */
package com.daltadex.scf.commonhead.models;

public enum CallButtonExport {
    None,
    CallView,
    CallInterstitial,
    Alert,
    Share,
    StopShare,
}
