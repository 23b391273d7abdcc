package com.daltadex.scf.commonhead.models;

/**
 * Marks a list row as either a real participant or a placeholder.
 */
public enum ParticipantListItemType {
    Participant,
    Placeholder
}
