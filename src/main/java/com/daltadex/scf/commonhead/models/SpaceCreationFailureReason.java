package com.daltadex.scf.commonhead.models;

public enum SpaceCreationFailureReason {
    /** The app names no constant of this type. */
    Unknown
}
