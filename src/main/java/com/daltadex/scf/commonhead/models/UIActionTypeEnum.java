/*
 * Lists UI action kinds; Undefined, first, is UIActionType's filled default.
 */
package com.daltadex.scf.commonhead.models;

public enum UIActionTypeEnum {
    Undefined,
    MuteAudio,
    UnMuteAudio,
    StartVideo,
    StopVideo,
    InitialStartVideo,
    ChangeAudioConnection,
    ChangeMicrophone,
    ChangeSpeaker,
    ChangeCamera,
    ConnectDevice,
    DisconnectDevice,
    NotifyNoMicrophone,
}
