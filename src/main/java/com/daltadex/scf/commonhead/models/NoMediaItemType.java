package com.daltadex.scf.commonhead.models;

/**
 * This enum list the possible types of messages to display in the "no media" area.
 */
public enum NoMediaItemType {
    /**
     * Declaration order fixes each ordinal and values() position, so reordering changes both.
     */
    None,
    WaitingInLobby,
    WaitingForOthers,
    InviteGuest,
    PairDevice,
    Connecting,
    YouAreSharing,
    Calling,
    WaitingPark,
    OnHold,
    HostForUnclaimedMeeting,
}
