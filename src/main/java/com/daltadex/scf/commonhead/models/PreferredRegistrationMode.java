package com.daltadex.scf.commonhead.models;

public enum PreferredRegistrationMode {
    /** The first constant is values()[0], the default of the models that hold this type. */
    Unknown,
    DualVoip,
    DualCellular,
    DualAuto
}
