package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(); Unknown is first, so it is the default of the
 * models that hold this type.
 * Unknown is first, so an attendee whose calendar type is neither required nor optional keeps it.
 */
public enum LocalCalendarParticipantRole {
    Unknown,
    Required,
    Optional
}
