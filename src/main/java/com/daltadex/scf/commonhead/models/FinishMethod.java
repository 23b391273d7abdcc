package com.daltadex.scf.commonhead.models;

/**
 * Defines finish methods a user can choose during operation. */
public enum FinishMethod {
    /** Clear the search state. */
    Clear,
    /** Cancel Search. */
    Cancel,
    /** Finished through lookup people. */
    People,
    /** Finished through Spaces. */
    Spaces,
    /** Finished through messages search. */
    Messages,
    /** Finished through Files search. */
    Files,
    /** Finished through Lookup devices. */
    Devices,
    /** Finished through Lookup bots. */
    Bots,
    /** Finished through Lookup local contacts. */
    LocalContacts,
    /** Making a call. */
    MakingCall,
    /** Finished through meeting room. */
    MeetingRoom,
}
