package com.daltadex.scf.commonhead.models;

/**
 * Enumeration used to store call control more menu item types
 */
public enum MobileCallControlMoreMenuItemType {

    /**
     * None
     */
    None,

    /**
     * Audio Switch
     */
    AudioSwitch,

    /**
     * Audio Output Type
     */
    AudioOutputType,

    /**
     * Unlock
     */
    Unlock,

    /**
     * Lock
     */
    Lock,

    /**
     * Step Away
     */
    StepAway,

    /**
     * StartLocalRecord
     */
    StartLocalRecord,

    /**
     * StopLocalRecord
     */
    StopLocalRecord,

    /**
     * PauseLocalRecord
     */
    PauseLocalRecord,

    /**
     * ResumeLocalRecord
     */
    ResumeLocalRecord,

    /**
     * StartCloudRecord
     */
    StartCloudRecord,

    /**
     * StopCloudRecord
     */
    StopCloudRecord,

    /**
     * PauseCloudRecord
     */
    PauseCloudRecord,

    /**
     * ResumeCloudRecord
     */
    ResumeCloudRecord,

    /**
     * Dialpad
     */
    Dialpad,

    /**
     * Move Call In
     */
    MoveCallIn,

    /**
     * Move Call Out
     */
    MoveCallOut,

    /**
     * Conference
     */
    Conference,

    /**
     * Add Guest
     */
    AddGuest,

    /**
     * Add guest to webex meeting
     */
    AddGuestToWebexMeeting,

    /**
     * Hold
     */
    Hold,

    /**
     * Merge
     */
    Merge,

    /**
     * Transfer
     */
    Transfer,

    /**
     * Park
     */
    Park,

    /**
     * Chat
     */
    Chat,

    /**
     * Start ShareScreen
     */
    StartShareScreen,

    /**
     * Stop ShareScreen
     */
    StopShareScreen,

    /**
     * WhiteBoard
     */
    WhiteBoard,

    /**
     * Move To Mobile
     */
    MoveToMobile,

    /**
     * Content
     */
    Content,

    /**
     * Virtual Background
     */
    VirtualBackground,

    /**
     * Connect Device
     */
    ConnectDevice,

    /**
     * Switch To Audio
     */
    SwitchToAudio,

    /**
     * Switch To Video
     */
    SwitchToVideo,

    /**
     * Escalate PowerUp
     */
    EscalatePowerUp,

    /**
     * Escalate Invite and Meet
     */
    EscalateInviteAndMeet,

    /**
     * WebexSmartAudio NoiseRemoval
     */
    WebexSmartAudioNoiseRemoval,

    /**
     * WebexSmartAudio MyVoiceOnly
     */
    WebexSmartAudioMyVoiceOnly,

    /**
     * WebexSmartAudio MusicMode
     */
    WebexSmartAudioMusicMode,

    /**
    * Webex External Audio
    */
    WebexExternalAudio,

    /**
     * Receiving Incoming Videos
     */
    ReceivingIncomingVideos,

    /**
     * StopReceivingIncomingVideos
     */
    StopReceivingIncomingVideos,

    /**
     * Interpretation
     */
    Interpretaion,

    /**
     * Caption
     */
    Caption,

    /**
     * Webex Assistant
     */
    WebexAssistant,

    /**
     * Captions and Highlights
     */
    CaptionsAndHighlights,

    /**
     * StartLiveStreaming
     */
    StartLiveStreaming,

    /**
     * StopLiveStreaming
     */
    StopLiveStreaming,

    /**
     * Polling
     */
    Polling,

    /**
     * QuestionAndAnswer
     */
    QuestionAndAnswer,

    /**
     * Breakout Session
     */
    BreakoutSession,

    /**
     * Join Breakout Session
     */
    JoinBreakoutSession,

    /**
     * Choose Join Breakout Session
     */
    ChooseJoinBreakoutSession,

    /**
     * Widget
     */
    Widget,

    /**
     * Embedded App
     */
    EmbeddedApp,

    /**
     * Polling And QA
     */
    PollingAndQA,

    /**
     * Show Statistics
     */
    ShowStatistics,

    /**
     * Meeting Options
     */
    MeetingOptions,

    /**
     * Reclaim Host Role
     */
    ReclaimHostRole,

    /**
     * Meeting Settings
     */
    MeetingSettings,

    /**
     * Sending Logs
     */
    SendingLogs,

    /**
     * Video Dump
     */
    VideoDump,

    /**
     * Help
     */
    Help,

    /**
     * Hand
     */
    Hand,

    /**
     * Seperator
     */
    Seperator,

    /**
     * SendReactionTitle
     */
    SendReactionTitle,

    /**
     * ReactionThumbsUp
     */
    ReactionThumbsUp,

    /**
     * ReactionClappingHands
     */
    ReactionClappingHands,

    /**
     * ReactionCelebrate
     */
    ReactionCelebrate,

    /**
     * ReactionSmile
     */
    ReactionSmile,

    /**
     * ReactionHaha
     */
    ReactionHaha,

    /**
     * ReactionWow
     */
    ReactionWow,

    /**
     * ReactionSad
     */
    ReactionSad,

    /**
     * ReactionThumbsDown
     */
    ReactionThumbsDown,

    /**
     * Reaction
     */
    Reaction,

    /**
     * SkinTone
     */
    SkinTone,

    /**
     * Hand Gesture Recognition
     */
    HandGestureRecognition,

    /**
     * Participants
     */
    Participants,

    /**
     * Camera
     */
    Camera,

    /**
     * Switch Main Control
     */
    SwitchMain
}
