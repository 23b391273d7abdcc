package com.daltadex.scf.commonhead.models;

/**
 * MessageBoxAlert takes values()[0] as its default cancel type, so Unknown must stay first.
 */
public enum MessageCancelButtonType {
  /** Unspecified value */
  Unknown,

  /** General cancel button. */
  General,

  /** Cancel button for denying a switch to audio-only mode. */
  DenySwitchAudioOnlyMode,

  /** Cancel button for a dropped PSTN native call in */
  PstnNativeCallInDropped,

  /** Cancel button for a dropped PSTN native call me */
  PstnNativeCallMeDropped
}
