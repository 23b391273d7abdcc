/*
 * Lists the display states of a call, from None and Default through connecting, lobby,
 * paired-device, hold and Video, in a fixed declaration order.
 */
package com.daltadex.scf.commonhead.models;

public enum CallDisplayState {
    None,
    Default,
    PairedDevice,
    PairedChallenge,
    MovingDevice,
    Connecting,
    ConnectingForIncomingOne2One,
    WaitingForOthers,
    WaitingInLobby,
    HostForUnclaimedMeeting,
    WaitingForMeetingPin,
    JoinedElseWhere,
    MoveCall,
    ShareOnly,
    PairedCallConnecting,
    PairedDeviceWaitingInLobby,
    WaitingDVOR,
    WaitingPark,
    OnHold,
    PairedDeviceOnlyShare,
    Video,
}
