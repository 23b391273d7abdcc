package com.daltadex.scf.commonhead.models;

public enum WhiteboardAction {
    /** The app names no constant of this type. */
    Unknown
}
