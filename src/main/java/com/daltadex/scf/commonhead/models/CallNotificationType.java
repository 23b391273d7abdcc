package com.daltadex.scf.commonhead.models;

/**
 * Kinds of in-call notification. CallNotification's default constructor picks values()[0], so
 * Unknown must stay the first constant. No constant has an explicit value, so inserting one in the
 * middle shifts ordinal() for every constant after it.
 */
public enum CallNotificationType {
    /**
     * The default type for a new CallNotification. Keep it first.
     */
    Unknown,
    /**
     * Indicates that the local meeting media is successfully connected.
     */
    MediaConnected,

    /**
     * Alert me if there is a connection issue.
     */
    ConnectionLostWarning,

    /**
     * Show notification when video is off due to network.
     */
    VideoOffNetworkWarning,

    /**
     * The meeting host has changed.
     */
    MeetingHostChanged,

    /**
     * The meeting co-host has changed.
     */
    MeetingCohostChanged,

    /**
     * A change was made to the interpreters.
     */
    MeetingInterpreterChanged,

    MeetingLockLabelChanged,

    /**
     * The meeting presenter has changed.
     */
    MeetingPresenterChanged,

    /**
     * The audio input device has changed.
     */
    InputAudioDeviceChanged,

    /**
     * The video input device has changed.
     */
    InputVideoDeviceChanged,

    /**
     * Whether the meeting recording has started, stopped, or paused.
     */
    RecordingLabelChanged,

    ShareStateLabelChanged,

    /**
     * Displays a temporary notification warning the user a network is bad.
     */
    BadNetworkWarning,
    BadNetworkUpLinkWarning,
    SelectedDevice,
    RemovedDevice,
    RemoteMuted,
    DisallowMuted,
    DisallowMutedForMobile,
    MuteOnEntry,
    MeetingHostMuteOrUnmuteAll,
    MeetingHostLoweredYourHand,
    MeetingOtherHandChanged,

    /**
     * Generic alert template.
     */
    GenericAlert,

    MediaDeviceAlert,
    PSTN,

    /**
     * Unsupported remote share notification.
     */
    UnsupportedRemoteShare,

    /**
     * Notification for a share by a remote user that the current call doesn't support.
     */
    UnsupportedShareByRemoteUser,

    EscalateCallToMeetingTopBarAlert,
    DismissEscalateCallToMeetingTopBarAlert,

    CallEscalatingToMeeting,
    CallEscalatedToMeeting,
    CallEscalateToMeetingError,
    MinimizeCallEscalatingToMeeting,

    /**
     * Audio was detected while muted.
     */
    AudioDetectedWhenMute,

    /**
     * Unmuted by someone else.
     */
    UnmutedByOthers,

    /**
     * Video muted by someone else.
     */
    VideoMutedByOthers,

    VideoMutedOthers,

    /**
     * call handover success
     */
    CallHandOverSuccess,

    /**
     * call handover fail
     */
    CallHandOverFail,

    /**
     * call handover disconnect
     */
    CallHandOverDisconnect,

    /**
     * call handover time out
     */
    CallHandOverTimeOut,

    /**
     * tell user handing over.
     */
    CallHandOverInProgress,

    E2EEMeetingMoveMediaToResourceFailed,

    FileShareUploadFailed,

    ShareBandwidthError,
    ShareBandwidthRecovered,
    ShareScreenPlugOut,

    ShareMediaError,
    ShareMediaRecovered,

    AddGuestError,

    AdvancedLayoutNotification,
    StepAwayStateChanged,
    HeadsetNotification,
    DragToStageFailed,
    ParticipantListForceClosed,
    VideoForceClosed,
    VideoCapabilityChanged,
    RaiseHandCapabilityChanged,
    SendReactionsCapabilityChanged,
    ParticipantListCapabilityChanged,
    AnyoneCanShareCapabilityChanged,
    TransferCallFailed,
    MeetingSessionChanged,
    InviteGuest,
    ParticipantNameEdited,
    MobileSavingMode,
    VideoOffMode,
    HologramAvailableSelfHeadsetNotJoined,

    /**
     * Max duration reached.
     */
    CallMaxDurationReached,
    CallMaxDurationWarning,

    /**
     * Warning that the host has left the meeting.
     */
    HostLeftMeetingEndWarning,
    /**
     * Closed caption notification
     */
    ClosedCaptionActive,
    RevertCallMeToComputerAudio,
    AudioQualityChanged,
    NoRouteToHost,
    LiveStreamingLabelChanged,
    LiveStreamingStreamError,
    /**
     * Speaker muted.
     */
    SpeakerMuted,
    InterpreterHandoverActionStateChanged,
    SignInterpretationToggleChanged,
    /**
     * Show toast in lobby transition stage
     */
    ShowTransitionToastInLobby,

    /**
     * Dismiss toast in lobby
     */
    DismissTransitionToastInLobby,

    SpeechEnhancementStateChanged,

    /**
     * The last constant. Appending new constants after it leaves every existing ordinal unchanged.
     */
    ShowLadonModelLaunched
}
