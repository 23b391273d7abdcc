package com.daltadex.scf.commonhead.models;

/**
 * Options in the participant list's more menu; MuteOnEntry, the first constant, is the menu item's
 * default.
 */
public enum ParticipantListMoreActionType {
    MuteOnEntry,
    AllowUnmute,
    AnyoneCanShare
}
