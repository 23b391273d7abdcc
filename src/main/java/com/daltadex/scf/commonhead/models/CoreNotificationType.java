package com.daltadex.scf.commonhead.models;

/**
 * PRIVATE: An enumeration of a Notification Type
 */
public enum CoreNotificationType {
    /**
     * A default value for an unknown notification type
     */
    Unknown,
    /**
     * A notification for a message
     */
    Message,
    /**
     * A notification for calling
     */
    Calling,
    /**
     * A notification for meetings
     */
    Meeting,
    /**
     * A notification for recordings
     */
    Recording,
    /**
     * A notification for meeting summaries
     */
    MeetingSummary,
    /**
     * A notification for reminders
     */
    Reminder,
    /**
     * A notification for instant message only shares
     */
    ImOnlyShare,
    /**
     * A notification for SMS
     */
    Sms,
}
