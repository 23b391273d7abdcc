package com.daltadex.scf.commonhead.models;

/**
 * Call History Direction. Outgoing is declared first, so it is values()[0], the default the
 * models take.
 */
public enum CallHistoryDirection {
    Outgoing, Incoming
}
