package com.daltadex.scf.commonhead.models;

public enum SpaceNotificationType {
    /** The first constant is values()[0], the default of the models that hold this type. */
    Off,
    AllMessages,
    DirectMessagesAndMentionMe,
    Custom,
    SpacesMessages,
    MentionMe,
    MentionAll,
    DirectMessages,
    MentionsOnly
}
