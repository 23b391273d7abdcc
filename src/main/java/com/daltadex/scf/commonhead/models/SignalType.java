package com.daltadex.scf.commonhead.models;

public enum SignalType {
    /** The first constant is values()[0], the default of the models that hold this type. */
    Unknown,
    DirectMessage,
    UserMentioned,
    DirectReport,
    FavoritedConversation,
    Familiarity
}
