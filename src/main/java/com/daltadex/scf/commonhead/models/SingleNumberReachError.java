package com.daltadex.scf.commonhead.models;

public enum SingleNumberReachError {
    /** The app names no constant of this type. */
    Unknown
}
