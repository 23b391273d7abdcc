package com.daltadex.scf.commonhead.models;

public enum SiMenuSectionType {
    /** The first constant is values()[0], the default of the models that hold this type. */
    InterpreterSwitch,
    SignInterpreterInfo,
    OtherControls,
    VolumBalance,
    LanguageSelection,
    SignLanguageSelection,
    HandOverButton
}
