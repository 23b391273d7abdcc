package com.daltadex.scf.commonhead.models;

public enum ToastNotificationTime {
    /** The app names no constant of this type; values()[0] is the default of the models that hold it. */
    Unknown
}
