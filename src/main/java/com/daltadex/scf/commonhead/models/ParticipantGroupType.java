package com.daltadex.scf.commonhead.models;

public enum ParticipantGroupType {
    /** The first constant is values()[0], the default of the models that hold this type. */
    ConversationModerators,
    ConversationRegularParticipants,
    CallJoined,
    CallWaiting,
    CallNotJoined
}
