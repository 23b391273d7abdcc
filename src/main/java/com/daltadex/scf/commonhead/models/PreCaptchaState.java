/*
 * Four constants with NA first; the other three share a JoinMeeting prefix.
 */
package com.daltadex.scf.commonhead.models;

public enum PreCaptchaState {
    NA,
    JoinMeeting_EnterMeetingPassword,
    JoinMeeting_EnterMeetingInfo,
    JoinMeeting_EnterMeetingAndGuestInfo
}
