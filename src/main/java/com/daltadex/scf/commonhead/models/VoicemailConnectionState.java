package com.daltadex.scf.commonhead.models;

/**
 * Unknown is declared first, so values()[0] on this enum yields Unknown.
 */
public enum VoicemailConnectionState {
    Unknown,
    Connected,
    /** while an initiate connection process to voicemail server */
    Connecting,
    DisConnected,
    DisConnectedWithInvalidCredential,
    DisConnecting,
}
