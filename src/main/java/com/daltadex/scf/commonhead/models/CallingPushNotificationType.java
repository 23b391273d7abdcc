package com.daltadex.scf.commonhead.models;

/**
 * Calling Push Notification Type.
 */
public enum CallingPushNotificationType {
    BannersAndSoundsCallingPushNotification, AllOffCallingPushNotification
}
