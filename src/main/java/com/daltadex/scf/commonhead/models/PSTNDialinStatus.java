package com.daltadex.scf.commonhead.models;

public enum PSTNDialinStatus {
    /** The first constant is values()[0], the default of the models that hold this type. */
    ProvisionalDeviceJoined,
    Completed,
    Failed
}
