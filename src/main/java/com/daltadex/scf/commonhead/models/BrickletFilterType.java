package com.daltadex.scf.commonhead.models;

/**
 * Bricklet Filter Type.
 */
public enum BrickletFilterType {
    Favorites,
    All,
    People,
    Notifications,
    Unread,
    Ignored,
    Drafts,
    Threads,
    SMS,
    NotificationsPeople,
    UnreadPeople,
    IgnoredPeople,
    FavoritesPeople,
    DraftsPeople,
    AllSpaces,
    NotificationsSpaces,
    UnreadSpaces,
    IgnoredSpaces,
    FavoritesSpaces,
    DraftsSpaces,
    AllPublicSpaces,
    NotificationsPublicSpaces,
    UnreadPublicSpaces,
    IgnoredPublicSpaces,
    FavoritesPublicSpaces,
    DraftsPublicSpaces
}
