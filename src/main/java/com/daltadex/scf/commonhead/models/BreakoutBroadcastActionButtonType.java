/*
 * Kinds of broadcast action button; Unknown comes first and is the default
 * BreakoutBroadcastActionButton picks.
 */
package com.daltadex.scf.commonhead.models;

public enum BreakoutBroadcastActionButtonType {
    Unknown,

    Viewhistory,

    Send,

    Back,

    Retry

}
