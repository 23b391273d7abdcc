package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(); None is first, so it is the default of the
 * models that hold this type.
 * None (no response yet) is first; the RSVP views list every other constant.
 */
public enum MeetingRSVPStatus {
    None,
    Accept,
    Tentative,
    Decline
}
