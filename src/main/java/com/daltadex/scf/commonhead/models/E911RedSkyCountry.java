package com.daltadex.scf.commonhead.models;

/**
 * E911 Red Sky Country. NONE is declared first, so it is values()[0], the default the models
 * take.
 */
public enum E911RedSkyCountry {
    NONE, US, CA
}
