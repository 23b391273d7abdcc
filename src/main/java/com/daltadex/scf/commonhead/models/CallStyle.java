package com.daltadex.scf.commonhead.models;

/**
 * Call Style. Meeting is declared first, so it is values()[0], the default the models take.
 */
public enum CallStyle {
    Meeting, Call
}
