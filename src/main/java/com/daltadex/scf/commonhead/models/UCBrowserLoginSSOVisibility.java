/*
 * Lists SSO browser visibility choices; None, first, is the filled default.
 */
package com.daltadex.scf.commonhead.models;

public enum UCBrowserLoginSSOVisibility {
    None,
    InBackground,
    BringToFront,
    Close,
}
