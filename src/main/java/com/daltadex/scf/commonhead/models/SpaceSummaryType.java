package com.daltadex.scf.commonhead.models;

public enum SpaceSummaryType {
    /** The app names no constant of this type. */
    Unknown
}
