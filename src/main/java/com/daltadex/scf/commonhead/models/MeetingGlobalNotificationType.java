/*
 * Notification categories; Unknown, listed first, is the default.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingGlobalNotificationType {
    Unknown,
    Lobby,
    MeetingEvents,
    DeviceEvents,
    MeetingChats
}
