/*
 * Lists the stages a device pairing flow can be in, with None for no stage.
 */
package com.daltadex.scf.commonhead.models;

public enum DevicePairScene {
        None,
        DeviceSearch,
        DeviceConnect,
        DeviceMoveCall,
        DevicePinCodeChallenge,
        DeviceError,
        DeviceDiscoveryCode
    }
