/*
 * Lists the actions a notification control can trigger; None, listed first, is the default for a
 * control.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingGlobalNotificationActionType {
    None,
    SendLogs,
    ChangeAudioDevice,
    MoveDevice,
    ResumeFromStepAway,
    SwitchAudio,
    ShareAudio,
    DismissNotification,
    SpeakerMuted,
    ShowSystemUserInterfaceMicrophoneModes,
    OpenAiAssistant,
    SummarizeForMe
}
