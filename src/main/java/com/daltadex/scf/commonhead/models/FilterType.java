package com.daltadex.scf.commonhead.models;

/**
 * Filter Type. All is declared first, so it is values()[0], the default the models take.
 * Settings store a filter as its ordinal, so new constants go at the end.
 */
public enum FilterType {
    All,
    Favorites,
    MentionsToMe,
    MentionsToAll,
    Threads,
    Reminders,
    Scheduled,
    Flags,
    People,
    Unread,
    SentBySelf,
    Ignored,
    Notifications,
    Drafts,
    SMS
}
