package com.daltadex.scf.commonhead.models;

/**
 * Fetch Error Type. None is declared first, so it is values()[0], the default the models take.
 */
public enum FetchErrorType {
    None
}
