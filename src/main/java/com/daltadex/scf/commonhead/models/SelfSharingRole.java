package com.daltadex.scf.commonhead.models;

public enum SelfSharingRole {
    /** The app names no constant of this type. */
    Unknown
}
