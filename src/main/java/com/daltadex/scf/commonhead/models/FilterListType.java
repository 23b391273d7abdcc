package com.daltadex.scf.commonhead.models;

/**
 * Filter List Type. All is declared first, so it is values()[0], the default the models take.
 */
public enum FilterListType {
    All, People, Spaces, PublicSpaces
}
