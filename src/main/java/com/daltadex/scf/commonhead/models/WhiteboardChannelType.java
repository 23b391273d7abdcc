package com.daltadex.scf.commonhead.models;

public enum WhiteboardChannelType {
    /** The app names no constant of this type. */
    Unknown
}
