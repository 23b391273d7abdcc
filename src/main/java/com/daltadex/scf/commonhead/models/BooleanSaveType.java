/*
 * Names the boolean settings that a BooleanSaveValue can store; BooleanSaveValue defaults to the
 * first constant, ShareYourStatus, and Unknown comes last.
 */
package com.daltadex.scf.commonhead.models;

public enum BooleanSaveType
{
    ShareYourStatus,
    ShowLinkPreviews,
    VoiceClipAutoSend,
    BiometricAuthentication,
    LowBatteryMode,
    MobileDriveMode,
    DenyLowBatteryMode,
    UseLastAudioVideoJoinOption,
    SelfVideo,
    MuteAudio,
    MobileDataMode,
    AutoHideCallControl,
    PictureInPicture,
    EnableMultistreamPage,
    ShowSelfViewOnlyWhenVideoOn,
    MultipleWindowsShare,
    MultipleWindowsPanels,
    UseReadReciepts,
    HighContrastToggle,
    OpenWebLinksSafari,
    Unknown,
}
