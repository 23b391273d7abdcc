/*
 * Lists the row kinds of a message notification preference screen.
 */
package com.daltadex.scf.commonhead.models;

public enum MessageNotificationPreferenceItemType {
    Unknown,
    Header,
    NotificationTypeAll,
    NotificationTypeMentions,
    NotificationTypeOff,
    ShowMessagePreviews
}
