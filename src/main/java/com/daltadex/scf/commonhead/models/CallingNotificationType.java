package com.daltadex.scf.commonhead.models;

/**
 * Calling Notification Type. Unknown is declared first, so it is values()[0], the default the
 * models take.
 */
public enum CallingNotificationType {
    Unknown, OneOnOne, Group, Guest, InMeetingAddedUser
}
