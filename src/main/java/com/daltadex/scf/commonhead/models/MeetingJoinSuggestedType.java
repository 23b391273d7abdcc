package com.daltadex.scf.commonhead.models;

/**
 * This enum describes what type we suggest to join meeting.
 */
public enum MeetingJoinSuggestedType {
    /**
     * Declared first, so its ordinal is 0; moving constants changes the ordinal of any value
     * stored by ordinal.
     */
    Unknown,

    /**
     Cross launch join
     */
    CrossLaunch,

    /**
     Internal join
     */
    Internal,

    /**
     Password page join
     */
    PasswordPage,

    /**
     Browser join
     */
    Browser,

    /**
     Platform browser join
     */
    PlatformBrowser,

    /**
     Webcast browser join
     */
    WebcastBrowser,

    /**
     * Unsupported join type
     */
    UnsupportedJoinType,
}
