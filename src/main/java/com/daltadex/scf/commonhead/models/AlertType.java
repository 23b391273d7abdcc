/*
 * Seven alert resource kinds, with Unknown first at ordinal 0.
 */
package com.daltadex.scf.commonhead.models;

/**
 * AlertType.
 */
public enum AlertType {
    Unknown, CallAlertResource, MessageAlertResource, CallSoundResource, VoicemailSoundResource, RecordSoundResource, ClosedCaptionSoundResource
}
