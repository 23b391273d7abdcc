package com.daltadex.scf.commonhead.models;

/**
 *
 * Enum to represent a bricklet right hand panel display
 */
public enum BrickletRHSDisplay {
    /**
     * Conversation right hand panel type.
     */
    Conversation,
    /**
     * Meeting details right hand panel type.
     */
    MeetingDetails,
    /**
     * Device selection right hand panel type.
     */
    CallDeviceSelection,
    /**
     * Message highlights right hand panel type.
     */
    MessageHighlights,
    /**
     * Meeting content right hand panel type.
     */
    MeetingContent,
    /**
     * Sms chat right hand panel type.
     */
    SmsChat,
    /**
     * Space creation right hand panel type.
     */
    SpaceCreation,
    /**
     * No right hand panel display type.
     */
    None
}
