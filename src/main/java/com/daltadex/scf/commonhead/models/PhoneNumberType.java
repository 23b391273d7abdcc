package com.daltadex.scf.commonhead.models;

/**
 * Maintain all the different types for telephone numbers.
 */
public enum PhoneNumberType {
    /**
     * PhoneNumber's defaulting constructor takes values()[0], so Unknown must stay first.
     */
    Unknown,
    SipUrl,
    Work,
    Mobile,
    WorkExtension,
    Home,
    Other,
    Pmr,
    Cmr,
    WebexTeamsCall
}
