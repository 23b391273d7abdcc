/*
 * Call states; None comes first, so values()[0] gives None.
 */
package com.daltadex.scf.commonhead.models;

public enum SingleCallState {

    None,
    Active,
    Connecting,
    Hold,
    Park,
    RemoteParked,
    RemoteHold,
    RemoteInUse,
    RemoteEscalating,

}
