package com.daltadex.scf.commonhead.models;

/**
 * Options for sorting the ParticipantList
 */
public enum ParticipantListSortActionType {
    /**
     * None comes first, so it is ParticipantListSortMenuItem's default itemType.
     */
    None,
    SortByRaiseHand,
    SortByActiveSpeaker,
    SortByParticipantName
}
