package com.daltadex.scf.commonhead.models;

public enum ParticipantContextMenuItemType {
    /** The first constant is values()[0], the default of the models that hold this type. */
    AdmitFromLobby,
    SendMessage,
    AssignModerator,
    RemoveModerator,
    Mute,
    Unmute,
    MuteAll,
    UnmuteAll,
    LowerHand,
    LowerAllHands,
    StopRemoteVideo,
    MakeCohost,
    RemoveCohost,
    MakePresenter,
    AssignMeetingHost,
    RemoveFromSpace,
    RemoveFromMeeting,
    ShowPresence,
    HidePresence
}
