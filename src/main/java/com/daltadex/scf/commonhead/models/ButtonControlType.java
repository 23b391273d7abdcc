package com.daltadex.scf.commonhead.models;

/**
 *
 * Enum to represent a button control
 */
public enum ButtonControlType
{
    /**
     * Unknown control type.
     */
    Unknown,
    /**
     * Audio Mute control type.
     */
    AudioMuted,
    /**
     * Volume control type.
     */
    VolumeControl,
    /**
     * Video mute control type.
     */
    VideoMuted,
    /**
     * Meeting share control type.
     */
    Share,
    /**
     * Meeting roster control type.
     */
    Roster,
    /**
     * Far end camera control type.
     */
    FarEndCameraControl,
    /**
     * App extension control type.
     */
    AppExtension,
    /**
     * Messages control type.
     */
    Messages,
    /**
     * Hand raise control type.
     */
    RaiseHand,
    /**
     * Meeting reaction control type.
     */
    Reaction,
    /**
     * More controls control type.
     */
    More,
    /**
     * End call control type.
     */
    EndCall,
    /**
     * Lock meeting control type.
     */
    Lock,
    /**
     * Unlock meeting control type.
     */
    Unlock,
    /**
     * Increase volume of a call control type.
     */
    AuxVolumeUp,
    /**
     * Decrease volume of a call control type.
     */
    AuxVolumeDown,
    /**
     * Start meeting recording control type.
     */
    StartRecord,
    /**
     * Stop meeting recording control type.
     */
    StopRecord,
    /**
     * Pause meeting recording control type.
     */
    PauseRecord,
    /**
     * Resume meeting recording control type.
     */
    ResumeRecord,
    /**
     * Start local meeting recording control type.
     */
    StartLocalRecord,
    /**
     * Stop local meeting recording control type.
     */
    StopLocalRecord,
    /**
     * Pause local meeting recording control type.
     */
    PauseLocalRecord,
    /**
     * Resume local meeting recording control type.
     */
    ResumeLocalRecord,
    /**
     * Show first time recording control type.
     */
    ShowFirstTimeRecord,
    /**
     * Record setting control type.
     */
    RecordSettings,
    /**
     * Move the call out control type.
     */
    MoveCallOut,
    /**
     * Move the call in control type.
     */
    MoveCallIn,
    /**
     *  Add a guest to the meeting control type.
     */
    AddGuest,
    /**
     * Add a guest to the ongoing meeting control type.
     */
    AddGuestToWebexMeeting,
    /**
     * Launch dialpad control type.
     */
    Dialpad,
    /**
     * Hold a call control type.
     */
    Hold,
    /**
     * Resume a call control type.
     */
    Resume,
    /**
     * Swap/switch camera control type.
     */
    SwapCamera,
    /**
     * Switch to audio control type.
     */
    SwitchToAudio,
    /**
     * Switch to video control type.
     */
    SwitchToVideo,
    /**
     * Transfer a call control type.
     */
    Transfer,
    /**
     * Merge the calls control type.
     */
    Merge,
    /**
     * Add a person to the call control type.
     */
    AddPerson,
    /**
     * Closed captioning control type.
     */
    ClosedCaption,
    /**
     * Webex assistant control type.
     */
    WebexAssistant,
    /**
     * Annotate sharing control type.
     */
    AnnotateShare,
    /**
     * Edit annotations control type.
     */
    AnnotateEdit,
    /**
     * Share whiteboard control type.
     */
    ShareWhiteboard,
    /**
     * PSTN audio connection control type.
     */
    PstnAudioConnection,
    /**
     * Pop out control type.
     */
    PopOut,
    /**
     * Stop sharing control type.
     */
    StopShare,
    /**
     * Stop sharing screen control type.
     */
    StopShareScreen,
    /**
     * Audio setting control type.
     */
    AudioSettings,
    /**
     * Video setting control type.
     */
    VideoSettings,
    /**
     * Change virtual background control type.
     */
    ChangeVirtualBackground,
    /**
     * Show statistics control type.
     */
    ShowStatistics,
    /**
     * Play the audio sampling control type.
     */
    AudioSampling,
    /**
     * Audio options control type.
     */
    AudioOptions,
    /**
     * Speaker and microphone settings control type.
     */
    SpeakerMicrophoneSettings,
    /**
     * Launches camera settings control type.
     */
    CameraSettings,
    /**
     * Stop remote control control type.
     */
    StopRemoteControl,
    /**
     * Request for remote control type.
     */
    RequestRemoteControl,
    /**
     * Grant controller for remote control type.
     */
    GrantRemoteControl,
    /**
     * Toggle display share mode control type.
     */
    ToggleShareDisplayMode,
    /**
     * Park a call control type.
     */
    Park,
    /**
     * Retrieve a parked call control type.
     */
    Retrieve,
    /**
     * Request to power up the device control type.
     */
    EscalationPowerUp,
    /**
     * Invite someone to the meeting control type.
     */
    EscalationInviteAndMeet,
    /**
     * Display alert to join now control type.
     */
    EscalationAlertJoinNow,
    /**
     * Leave a ongoing session control type.
     */
    LeaveSession,
    /**
     * Move a ongoing session call to mobile control type.
     */
    MoveToMobile,
    /**
     * ImOnlyShare bar button control type.
     */
    ImOnlyShareBarButton,
    /**
     * Stop screen share for whiteboard button control type.
     */
    WhiteBoardStopShare,
    /**
     * Step away control type.
     */
    StepAway,
    /**
     * Stop step away control type.
     */
    StepAwayOff,
    /**
     * Stop live streaming control type.
     */
    StopLiveStreaming,
    /**
     * Device controls control type.
     */
    DeviceControls,
    /**
     * Complete transfer control type.
     */
    CompleteTransfer
}
