/*
 * Enumerates events a device pairing flow can raise. They cover PIN challenge outcomes, selection
 * of a searched device, and device pairing, binding, availability and rename changes. They also
 * cover call and sharing updates, invalid discovery codes, deskphone name updates, and Other.
 */
package com.daltadex.scf.commonhead.models;

public enum DevicePairingEvent {
    PinChallengeRequested,
    PinChallengeValidPin,
    PinChallengeInvalidPin,
    PinChallengePairingWithNonPairingDevice,
    SearchedDeviceSelected,
    SelectedAuxiliaryDeviceChanged,
    AuxiliaryDevicePairingAndSelection,
    AuxiliaryDeviceAvailabilityChanged,
    AuxiliaryDeviceWifiListChanged,
    AuxiliaryDevicePaired,
    AuxiliaryDeviceUnpaired,
    AuxiliaryDeviceOffline,
    AuxiliaryDeviceInCrossLaunchedWebexMeeting,
    MoveCallOptionAvailable,
    AuxiliaryDeviceBindingStatusChanged,
    AuxiliaryDeviceBindSucceeded,
    AuxiliaryDeviceBindFailed,
    AuxiliaryDeviceUnbindSucceeded,
    AuxiliaryDeviceUnbindFailed,
    AuxiliaryDeviceErrorEventUpdate,
    AuxiliaryDeviceRenameSuccess,
    CallUpdated,
    CallConnecting,
    ResouceUpdated,
    IsSharingStateChanged,
    CallFailed,
    DiscoveryCodeInvalid,
    DeskphoneNameUpdated,
    Other
}
