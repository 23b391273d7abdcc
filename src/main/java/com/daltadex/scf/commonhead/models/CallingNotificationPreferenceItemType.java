/*
 * Item kinds for call notification preference rows. Unknown is first, so values()[0] in
 * CallingNotificationPreferenceSection makes it the default.
 */
package com.daltadex.scf.commonhead.models;

public enum CallingNotificationPreferenceItemType {
    Unknown,
    AndroidFullScreenCallAlerts,
    iOSAnswerCallsLockScreen,
    CallPickUp,
    SilenceCallNotification,
    IncomingCallNotificationHeader,
    BannersAndSoundsCallNotification,
    BannersOnlyCallNotification,
    AllOffIncomingCallNotification,
    MobileCallInfoNotifications,
    MobileCallInfoNotificationsFooter,
    Header
}
