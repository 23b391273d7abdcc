package com.daltadex.scf.commonhead.models;

public enum SmsRequestType {
    /** The app names no constant of this type. */
    Unknown
}
