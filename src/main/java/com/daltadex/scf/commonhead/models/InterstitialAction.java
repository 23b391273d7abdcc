package com.daltadex.scf.commonhead.models;

/**
 * The specific type of interaction.
 */
public enum InterstitialAction {

    /**
     * None
     */
    None,
    /**
     * Change Microphone
     */
    ChangeMicrophone,
    /**
     * Change Speaker
     */
    ChangeSpeaker,
    /**
     * Test Audio
     */
    TestAudio,
    /**
     * Mute
     */
    Mute,
    /**
     * Unmute
     */
    Unmute,
    /**
     * Select VoIP
     */
    SelectVoIP,
    /**
     * Select No Audio
     */
    SelectNoAudio,
    /**
     * Audio Select Button
     */
    AudioSelectButton,
    /**
     * Change Camera
     */
    ChangeCamera,
    /**
     * Change Virtual Background
     */
    ChangeVirtualBackground,
    /**
     * Video On
     */
    VideoOn,
    /**
     * Video Off
     */
    VideoOff,
    /**
     * Initial Video On
     */
    InitialVideoOn,
    /**
     * Mirror Video
     */
    MirrorVideo,
    /**
     * Select Call In
     */
    SelectCallIn,
    /**
     * Select Call Me
     */
    SelectCallMe,
    /**
     * Join Meeting
     */
    JoinMeeting,
    /**
     * Select Device
     */
    SelectDevice,
    /**
     * Device Button
     */
    DeviceButton,
    /**
     * Disconnect Device
     */
    DisconnectDevice,

}
