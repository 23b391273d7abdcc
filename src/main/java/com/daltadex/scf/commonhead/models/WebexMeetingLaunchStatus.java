/*
 * Declares twenty constants with no fields or methods; ordinal() follows declaration order, so
 * Launching is 0 and PolicyError is 19.
 */
package com.daltadex.scf.commonhead.models;

public enum WebexMeetingLaunchStatus {
    Launching,

    Started,
    ErrorOccured,
    Ended,

    OverCapacity,
    LaunchError,
    LaunchTimeout,

    MeetingDataInvalid,
    MeetingExpired,
    MeetingNotStarted,
    MeetingNumberInvalid,
    NotSupportInAppJoin,
    CheckCWSProtocol,
    CaptchaRequired,

    MeetingUIShowUp,
    MeetingNotFound,

    BrowserLaunchEnd,
    RealTimeCommunicationRestrictedOnNetwork,
    EmailBlocked,
    PolicyError
}
