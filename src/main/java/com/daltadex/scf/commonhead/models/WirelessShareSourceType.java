package com.daltadex.scf.commonhead.models;

public enum WirelessShareSourceType {
    /** The app names no constant of this type. */
    Unknown
}
