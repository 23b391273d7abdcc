package com.daltadex.scf.commonhead.models;

/**
 * Breakout Navigation Content Type. Enablement is declared first, so it is values()[0], the
 * default the models take.
 */
public enum BreakoutNavigationContentType {
    Enablement, Assignment
}
