package com.daltadex.scf.commonhead.models;

public enum VideoLayoutZoomType {
    /** The app names no constant of this type. */
    Unknown
}
