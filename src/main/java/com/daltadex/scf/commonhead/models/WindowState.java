package com.daltadex.scf.commonhead.models;

public enum WindowState {
    /** The app names no constant of this type. */
    Unknown
}
