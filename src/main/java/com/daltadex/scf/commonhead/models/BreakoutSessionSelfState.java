package com.daltadex.scf.commonhead.models;

/**
 * Breakout Session Self State. Active is declared first, so it is values()[0], the default the
 * models take.
 */
public enum BreakoutSessionSelfState {
    Active
}
