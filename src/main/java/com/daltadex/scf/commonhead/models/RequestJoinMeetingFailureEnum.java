/*
 * Lists the reasons a meeting-join request can fail, ranging from invalid input and meetings that
 * are not found to network, server, policy, sign-in and unsupported-meeting errors. The constants
 * carry no values, so callers match on the constant itself; Unknown is declared first.
 */
package com.daltadex.scf.commonhead.models;

public enum RequestJoinMeetingFailureEnum {
    Unknown,
    InvalidInput,
    MeetingNotFound,
    RequestCallFail,
    CallRemoved,
    FetchMeetingInfoTimeOut,
    NetworkUnavailable,
    MeetingRequestConflictWithActiveCall,
    MeetingRequestConflictWithActiveMeeting,
    JoiningAnotherMeting,
    WebexCrossLaunchOverCapacity,
    InterpreterNotSupport,
    EmailBlocked,
    DeviceNotAuthenticated,
    ViolateMeetingJoinPolicy,
    RequireSignInCurrentSite,
    ForceUserSignInPolicy,
    InvalidAccountMeetingJoinPolicy,
    UnsupportedE2EEMeetingNoSwitch,
    UnsupportedE2EEMeetingWithSwitch,
    UnsupportedSignInRequiredMeeting,
    MeetingInfoFetchFailedByServerError,
    MeetingInfoFetchFailedByTooManyRequest,
    NetworkSSLError,
    MethodNotAllowedError,
    NetworkUnavailableOrInvalidInputError,
    CreateEnvironmentSessionFailed,
}
