package com.daltadex.scf.commonhead.models;

/**
 * Breakout Enablement Option Type. Automatically is declared first, so it is values()[0], the
 * default the models take.
 */
public enum BreakoutEnablementOptionType {
    Automatically
}
