package com.daltadex.scf.commonhead.models;

/**
 * Breakout Enablement Action Button Type. Reset is declared first, so it is values()[0], the
 * default the models take.
 */
public enum BreakoutEnablementActionButtonType {
    Reset, Create
}
