/*
 * Kinds of group action a ParticipantListGroupHeader holds; Unknown, listed first, is its default.
 */
package com.daltadex.scf.commonhead.models;

public enum  ParticipantListGroupActionType {
    Unknown, AdmitAll, ViewAllAttendees, SendReminderToAll
}
