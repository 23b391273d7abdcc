/*
 * Join-call outcomes; None is first, so values()[0] yields None.
 */
package com.daltadex.scf.commonhead.models;

public enum JoinCallErrorType {
    None,
    PhoneServiceRegisteredError,
    PairedDeviceMakeCallError,
    ShowPhoneDialerOption,
    NetworkUnavailable
}
