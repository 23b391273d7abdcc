package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(); SystemDefault is first, so it is the default of
 * the models that hold this type.
 */
public enum MobileThemeTypes {
    SystemDefault,
    Light,
    Dark,
    JadeLight,
    JadeDark,
    LavenderLight,
    LavenderDark,
    BronzeLight,
    BronzeDark,
    IndigoLight,
    IndigoDark,
    RoseLight,
    RoseDark
}
