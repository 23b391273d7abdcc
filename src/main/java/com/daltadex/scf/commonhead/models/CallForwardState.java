package com.daltadex.scf.commonhead.models;

/**
 * Call Forward State. DoNotForward is declared first, so it is values()[0], the default the
 * models take.
 */
public enum CallForwardState {
    DoNotForward, InProgress, Success, Fail, NotAvailable
}
