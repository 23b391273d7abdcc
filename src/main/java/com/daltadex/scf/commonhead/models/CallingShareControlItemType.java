package com.daltadex.scf.commonhead.models;

/**
 * Calling Share Control Item Type. Annotate is declared first, so it is values()[0], the default
 * the models take.
 */
public enum CallingShareControlItemType {
    Annotate, EditWhiteboard
}
