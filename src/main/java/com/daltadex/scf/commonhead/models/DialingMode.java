package com.daltadex.scf.commonhead.models;

/**
 * Dialing Mode. VoIP is declared first, so it is values()[0], the default the models take.
 */
public enum DialingMode {
    VoIP, Native
}
