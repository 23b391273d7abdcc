/*
 * Five microphone device kinds, with Unknown first at ordinal 0.
 */
package com.daltadex.scf.commonhead.models;

public enum MicrophoneDeviceType {
    Unknown,
    BuiltInEarpiece,
    BuiltInSpeaker,
    WiredHeadset,
    BluetoothHeadset
}
