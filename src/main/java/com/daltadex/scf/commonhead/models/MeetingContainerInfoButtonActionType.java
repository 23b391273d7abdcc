/*
 * Lists the button action kinds; Undefined first, so values()[0] yields it.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingContainerInfoButtonActionType {
    Undefined,
    Message,
    Start,
    Join,
    Summaries,
    Messages,
    Recordings,
    ContinueTheConversation
}
