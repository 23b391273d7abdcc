package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(); Unknown is first, so it is the default of the
 * models that hold this type.
 * PushNotificationManager maps all five in an exhaustive when.
 */
public enum MeetingNotificationType {
    Unknown,
    OneOnOne,
    Group,
    Guest,
    WaitingInLobby
}
