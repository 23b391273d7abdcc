package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(); Unknown is first, so it is the default of the
 * models that hold this type.
 * Unknown is first, so an attendee with an unlisted calendar status keeps it.
 */
public enum LocalCalendarParticipantStatus {
    Unknown,
    Accepted,
    Declined,
    Tentative
}
