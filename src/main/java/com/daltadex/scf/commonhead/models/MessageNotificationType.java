package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(); Unknown is first, so it is the default of the
 * models that hold this type.
 */
public enum MessageNotificationType {
    Unknown,
    OneOnOne,
    Group,
    Mentioned,
    MentionedAll,
    Reminder
}
