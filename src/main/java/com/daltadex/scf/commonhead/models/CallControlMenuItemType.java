/*
 * Enumerates the kinds of entry a call-control menu can hold: section titles and separators,
 * speaker, microphone and camera choices, call actions such as hold, transfer and merge, recording
 * controls, end-call variants, reactions and side panels. Constants are grouped by menu section,
 * and each Title or SectionTitle constant is declared just before the items of its group. The enum
 * has no fields or methods, so only the names and the declaration order carry meaning. values()
 * and ordinal() follow that order, so inserting a constant mid-list shifts every later ordinal.
 */
package com.daltadex.scf.commonhead.models;

public enum CallControlMenuItemType {
    /**
     * None is the first constant, so values()[0] and ordinal 0 give this value.
     */
    None,
    Separator,
    SpeakerTitle,
    Speaker,
    SpeakerSameAsSystem,

    MicrophoneTitle,
    Microphone,
    MicrophoneSameAsSystem,

    AudioSettings,
    SwitchAudioTitle,
    SwitchAudio,
    MusicMode,
    /* <<< Enhancement */
    NewSpeechEnhancementModesTitle,
    NoiseRemovalItem,
    MyVoiceOnlyItem,
    MusicItem,
    AllVoicesItem,
    /* Enhancement >>> */

    CameraTitle,
    // available video camera
    Camera,
    AutoSelectLatestCamera,
    // call without video
    NoCamera,
    VideoSettings,
    ChangeVirtualBackground,
    SelfViewLocation,

    CustomerDetailTitle,
    CustomerDetail,

    ControlCallTitle,
    CallOptionsTitle,

    // unlock the call
    Unlock,
    // lock the call
    Lock,

    AddPerson,
    AddPersonMCW,

    Dialpad,

    ShowStatistics,

    Hold,
    Park,

    /**
     * Local recording has its own start, stop, pause and resume constants, separate from the
     * StartRecord to ResumeRecord set below, so each action is a distinct item type rather than a
     * toggled flag.
     */
    StartLocalRecord,
    StopLocalRecord,
    PauseLocalRecord,
    ResumeLocalRecord,

    RecordSettings,
    ShowFirstTimeRecord,
    StartRecord,
    StopRecord,
    PauseRecord,
    ResumeRecord,

    StopRemoteControl,
    RequestRemoteControl,
    GrantRemoteControl,

    Merge,
    Transfer,
    TransferMCW,
    TransferPredefined,
    SendToVoicemail,

    AddGuest,
    AddGuestToWebexMeeting,
    MeetingOptionsSubtitle,

    MoveCallIn,
    MoveCallOut,
    CopyMeetingLink,
    // whiteboard mode
    NewWhiteboard,
    // move call in & move call out
    MoveCallSectionTitle,
    SwitchAudioSectionTitle,

    SwitchAudioMore,
    ReclaimHostRole,
    MeetingOptions,
    AdvancedMeetingOptions,
    NDI,
    StartLiveStreaming,
    StopLiveStreaming,
    StepAway,
    StepBack,
    CreateWebexMoment,
    ReportAnIssue,
    SendFeedback,
    DiagnosticsStatistics,

    /**
     * Each way of ending or leaving is its own constant: EndCallForEveryone and EndCall come
     * first, then the EndCall-prefixed variants.
     */
    EndCallForEveryone,
    EndCall,

    EndCallDecline,
    EndCallAssignHost,
    EndCallAssignHostEnhancement,
    EndCallLeaveCallOnDeviceIfPaired,
    EndCallLeaveCallIfPaired,
    EndCallLeaveSession,

    // merge
    MergeUnknown,
    MergeConference,
    MergeParticipant,

    TransferPredefinedNumber,
    TransferNewNumber,

    AuxVolumeUp,
    AuxVolumeDown,

    EscalationInviteAndMeet,
    PowerUpTitle,
    PowerUpSubTitle,

    CallingOptions,

    // Breakout Session Manager
    EnableBreakoutSession,
    DisableBreakoutSession,
    JoinBreakoutSession,
    ChooseBreakoutSession,
    BreakoutSessionManagement,

    // Hand Raise
    RaiseHand,
    LowerHand,

    // Send Reaction
    SendReactionTitle,
    /**
     * Eleven named reaction constants follow, then the generic Reaction and
     * CustomizeReactionShortcuts entries.
     */
    ReactionThumbsUp,
    ReactionClappingHands,
    ReactionCelebrate,
    ReactionSmile,
    ReactionHaha,
    ReactionWow,
    ReactionSad,
    ReactionThumbsDown,
    ReactionHeart,
    ReactionFoldedHands,
    ReactionRaisingHands,
    Reaction,
    CustomizeReactionShortcuts,

    // Hand Gesture Recognition
    HandGestureRecognition,

    // popover recording menu
    RecordMenuNone,
    RecordMenuCloud,
    RecordMenuLocal,

    Roster,
    Messages,
    MessagesDisabled,
    Content,
    Polling,
    ClosedCaptionPanel,
    AppExtensionPanel,
    ClosedCaption,
    // below is for simultaneous interpretation modify
    LanguageSetting,
    StartSignInterpretation,
    StopSignInterpretation,
    SimultaneousInterpretationPanel,
    Record,

    /**
     * As the last constant, MorePanels has the highest ordinal.
     */
    MorePanels,
}
