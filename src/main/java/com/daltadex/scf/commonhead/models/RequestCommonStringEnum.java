package com.daltadex.scf.commonhead.models;

public enum RequestCommonStringEnum {
    /** The app names no constant of this type. */
    Unknown
}
