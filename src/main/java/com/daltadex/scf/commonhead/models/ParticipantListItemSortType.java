package com.daltadex.scf.commonhead.models;

/**
 * Sort categories for participant rows, from self and hosts through raised hands and speakers to
 * Default.
 */
public enum ParticipantListItemSortType {
    Self,
    SelfPairedDevice,
    SelfLanguageGroup,
    Host,
    HostPairedDevice,
    Presenter,
    PresenterPairedDevice,
    Cohost,
    CohostPairedDevice,
    RaisedHand,
    ActiveSpeaker,
    FormerActiveSpeaker,
    Default
}
