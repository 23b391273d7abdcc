/*
 * Lists the kinds a notification settings item can take; Unknown comes first.
 */
package com.daltadex.scf.commonhead.models;

@SuppressWarnings("unused")
public enum NotificationSettingItemType {
    Unknown,
    QuietHours,
    Messaging,
    DeviceAlt,
    Calling,
    Meetings,
    ConfigurePreferences,
}
