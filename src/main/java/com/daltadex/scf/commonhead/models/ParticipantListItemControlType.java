/*
 * Control kinds for a participant row; None, the first constant, is the default.
 */
package com.daltadex.scf.commonhead.models;

public enum ParticipantListItemControlType {
    None,
    AdmitFromLobby,
    NoAudio,
    Muted,
    HardMuted,
    Unmuted,
    Chat,
    More,
    RaisedHand,
    Calling,
    EditPhoneNumber,
    Remove,
    SendEmailReminder
}
