package com.daltadex.scf.commonhead.models;

/**
 * Unknown is the only value the app names. As values()[0] it is the default of the models that
 * hold this type.
 */
public enum OnboardingSSOType {
    Unknown
}
