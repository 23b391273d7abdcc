package com.daltadex.scf.commonhead.models;

/**
 * Escalate Call To Meeting Notification Type. DismissEscalateCallToMeetingAlert is declared
 * first, so it is values()[0], the default the models take.
 */
public enum EscalateCallToMeetingNotificationType {
    DismissEscalateCallToMeetingAlert, ShowEscalateCallToMeetingAlert
}
