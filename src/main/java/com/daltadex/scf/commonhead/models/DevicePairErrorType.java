package com.daltadex.scf.commonhead.models;

/**
 * Device Pair Error Type. NoNetwork is declared first, so it is values()[0], the default the
 * models take.
 */
public enum DevicePairErrorType {
    NoNetwork, BluetoothDetected, PairingOff, NoMicrophonePermission
}
