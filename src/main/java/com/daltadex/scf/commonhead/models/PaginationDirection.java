package com.daltadex.scf.commonhead.models;

public enum PaginationDirection {
    /** The app names no constant of this type. */
    Unknown
}
