package com.daltadex.scf.commonhead.models;

/**
 * Breakout Session State. Closing is declared first, so it is values()[0], the default the models
 * take.
 */
public enum BreakoutSessionState {
    Closing
}
