package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(); Unknown is first, so it is the default of the
 * models that hold this type.
 * CallHistoryFragment maps all seven in an exhaustive when.
 */
public enum JoinCallType {
    Unknown,
    WebexTeams,
    NativeDialing,
    NativeDialingAsk,
    ExternalApp,
    E911,
    ThirdPartyMeeting
}
