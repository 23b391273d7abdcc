/*
 * Icons a notification can show; None, listed first, is the default icon.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingGlobalNotificationIconType {
    None,
    IconInfo,
    IconWarn,
    IconAudioMuted,
    IconHeadset,
    IconMicrophone,
    IconSpeaker,
    IconCamera,
    IconDevice,
    IconAvatar,
    IconAiAssistant
}
