package com.daltadex.scf.commonhead.models;

/**
 * @desc Defines pin code dialog states.
 */
public enum DevicePinCodeState {

    // None state
    None,

    // Requested state.
    Requested,

    // invalid state.
    Invalid,

    // in verifying state.
    Verifying,
}
