package com.daltadex.scf.commonhead.models;

/**
 * This represents the stored icon type.
 */
public enum CallControlMainItemIconType
{

    /**
     * The icon type has no image.
     */
    None,
    /**
     * The audio soft muted icon type.
     */
    AudioSoftMuted,
    /**
     * The audio hard muted icon type.
     */
    AudioHardMuted,
    /**
     * The audio unmuted icon type.
     */
    AudioUnmuted,
    /**
     * The audio unmuted with music mode icon type.
     */
    AudioUnmutedWithMusicMode,
    /**
     * The audio optimize my voice unmuted icon type.
     */
    AudioUnmutedWithOptimizeMyVoice,
    /**
     * The audio optimize all voice unmuted icon type.
     */
    AudioUnmutedWithOptimizeAllVoice,
    /**
     * The audio optimize my voice muted icon type.
     */
    AudioMutedWithOptimizeMyVoice,
    /**
     * The audio optimize all voice muted icon type.
     */
    AudioMutedWithOptimizeAllVoice,
    /**
     * The audio disabled icon.
     */
    AudioDisabled,
    /**
     * The audio volume 1 icon type.
     */
    AudioVolume1,
    /**
     * The audio volume 2 icon type.
     */
    AudioVolume2,
    /**
     * The audio volume 3 icon type.
     */
    AudioVolume3,
    /**
     * The audio volume 4 icon type.
     */
    AudioVolume4,
    /**
     * The audio volume 5 icon type.
     */
    AudioVolume5,
    /**
     * The audio volume 6 icon type.
     */
    AudioVolume6,
    /**
     * The audio volume 7 icon type.
     */
    AudioVolume7,
    /**
     * The audio volume 8 icon type.
     */
    AudioVolume8,
    /**
     * The audio volume 9 icon type.
     */
    AudioVolume9,
    /**
     * The audio volume 10 icon type.
     */
    AudioVolume10,
    /**
     * The video muted icon type.
     */
    VideoMuted,
    /**
     * The video unmuted icon type.
     */
    VideoUnmuted,
    /**
     * The video disabled icon type.
     */
    VideoDisabled,
    /**
     * The end icon type.
     */
    End,
    /**
     * The end icon in breakout session type.
     */
    EndInBreakoutSession,
    /**
     * The more icon on type.
     */
    MoreOn,
    /**
     * The more icon off type.
     */
    MoreOff,
    /**
     * The more unread icon off type.
     */
    UnreadMoreOff,
    /**
     * The message type.
     */
    Message,
    /**
     * The message new indicator in meeting chat.
     */
    UnreadInMeetingChat,
    /**
     * The message new indicator in meeting content.
     */
    UnreadInMeetingContent,
    /**
     * The content type.
     */
    Content,
    /**
     * The roster icon.
     */
    Roster,
    /**
     * The icon for raise hand.
     */
    RaiseHand,
    /**
     * The icon for lower hand.
     */
    LowerHand,
    /**
     * The icon for lower hand with skin tone.
     */
    LowerHandWithSkinTone,
    /**
     * The icon for reaction.
     */
    Reactions,
    /**
     * The pause icon.
     */
    Pause,
    /**
     * The resume icon.
     */
    Resume,
    /**
     * The retrieve icon.
     */
    Retrieve,

    /**
     * The share icon type.
     */
    Share,
    /**
     * The normal record icon type.
     */
    RecordNormal,
    /**
     * The active record icon type.
     */
    RecordActive,
    /**
     * The paused record icon type.
     */
    RecordPaused,
    /**
     * The record disabled icon type.
     */
    RecordDisabled,
    /**
     * The volume control icon type.
     */
    VolumeControl,
    /**
     * The volume control muted icon type.
     */
    VolumeControlMuted,
    /**
     * The connect audio icon type.
     */
    ConnectAudio,
    /**
     * The closed caption icon type.
     */
    ClosedCaption,
    /**
     * The closed caption panel icon type.
     */
    ClosedCaptionPanel,
    /**
     * The webex assistant cloud icon type.
     */
    WebexAssistant,
    /**
     * The simultaneous interpretation icon type.
     */
    SimultaneousInterpretation,
    /**
     * The ask for help icon.
     */
    AskForHelp,
    /**
     * The show all sessions icon.
     */
    ShowAllSessions,
    /**
     * The keypad icon type.
     */
    Keypad,
    /**
     * The step away off icon type.
     */
    StepAwayOff,
    /**
     * The transfer icon type.
     */
    Transfer,
    /**
     * Breakout session management icon.
     */
    BreakoutManagement,
    /**
     * the app extension instance icon.
     */
    AppExtensionInstance,
    /**
     * the polling icon.
     */
    Polling,

    /**
     * the self view icon for meeting spotlight
     */
    SelfView,
    /**
     * the general device video layout icon for meeting spotlight
     */
    DeviceVideoLayoutGrid,
    /**
     * the general device appearance icon for meeting spotlight
     */
    DeviceVideoLayoutStack,
    /**
     * the general device appearance icon for meeting spotlight
     */
    DeviceVideoLayoutFocus,
    /**
     * the general device appearance icon for meeting spotlight
     */
    DeviceVideoLayoutOverlay,
    /**
     * the general device appearance icon for meeting spotlight
     */
    DeviceVideoLayoutProminent,
    /**
     * Icon for device video layout floating
     */
    DeviceVideoLayoutFloating,
    /**
     * Icon for device video layout side by side
     */
    DeviceVideoLayoutSidebyside,

    /**
     * the device controls icon.
     */
    DeviceControls,
    /**
     * the AI assistant icon.
     */
    AiAssistant,
    /**
     * the device controls with audio muted icon.
     */
    DeviceControlsWithAudioMuted,
}
