/*
 * Enumerates fifteen notification states covering unread, mention, muted, send-error,
 * presence-blocked, draft and overdue-reminder cases, with Default first.
 */
package com.daltadex.scf.commonhead.models;

public enum UiNotificationState {
    Default,
    ImportantUnreadMessage,
    UnreadMessage,
    UnreadAllMention,
    UnreadMention,
    UnreadSelfAddedToSpace,
    MutedRoomWithUnreadMessage,
    MutedRoom,
    AlertOnAllMessages,
    MessageSendError,
    MessageSendErrorWithUnreadMessage,
    PresenceBlocked,
    PresenceBlockedWithUnreadMessage,
    DraftMessage,
    OverdueReminder,
}
