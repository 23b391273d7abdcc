/*
 * Enumerates twenty-eight named policy flags with no fields or methods. Each constant's ordinal
 * follows its place in the list, so inserting or reordering constants changes the ordinal and
 * values() position of every later one.
 */
package com.daltadex.scf.commonhead.models;

public enum SelfPolicy {
    Policy_EnforceVirtualBackground,
    Policy_SupportBroadcast,
    Policy_Annotation,
    Policy_Polling,
    Policy_QA,
    Policy_WebexAssistant,
    Policy_CloseCaption,
    Policy_ParticipantList,
    Policy_Chat,
    Policy_NbrRecording,
    Policy_LocalRecording,
    Policy_BOLocalRecording,
    Policy_FileTransfer,
    Policy_GrabPresenterRole,
    Policy_AppShareRemote,
    Policy_BrowserShareRemote,
    Policy_DesktopShareRemote,
    Policy_AppShare,
    Policy_BrowserShare,
    Policy_DesktopShare,
    Policy_CameraShare,
    Policy_FileShare,
    Policy_WhiteboardShare,
    Policy_VOIP,
    Policy_Video,
    Policy_SupportHQV,
    Policy_SupportHDV,
    Policy_Slido,
}
