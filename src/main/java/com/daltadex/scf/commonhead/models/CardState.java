package com.daltadex.scf.commonhead.models;

/**
 * Card State. Expended is declared first, so it is values()[0], the default the models take.
 */
public enum CardState {
    Expended, Collapsed
}
