package com.daltadex.scf.commonhead.models;

/**
 * Free Busy Status. Unknown is declared first, so it is values()[0], the default the models take.
 */
public enum FreeBusyStatus {
    Unknown, Free, Busy, Unavailable, Tentative
}
