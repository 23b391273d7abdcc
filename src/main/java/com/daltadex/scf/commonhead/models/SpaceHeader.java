package com.daltadex.scf.commonhead.models;

public enum SpaceHeader {
    /** The app names no constant of this type. */
    Unknown
}
