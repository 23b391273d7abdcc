/*
 * Kinds of join-request input; Unknown comes first and serves as RequestJoinMeetingStruct's
 * default.
 */
package com.daltadex.scf.commonhead.models;

public enum RequestType {
    Unknown,
    CallId,
    ConversationId,
    MeetingKey,
    MeetingUrl,
    SipUrl,
    UserId,
    MeetingUUID,
    ProtocolSip,
    ProtocolMeeting,
}
