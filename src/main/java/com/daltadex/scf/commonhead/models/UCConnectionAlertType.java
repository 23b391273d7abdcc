package com.daltadex.scf.commonhead.models;

public enum UCConnectionAlertType {
    /** The app names no constant of this type. */
    Unknown
}
