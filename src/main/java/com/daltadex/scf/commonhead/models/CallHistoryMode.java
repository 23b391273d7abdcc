package com.daltadex.scf.commonhead.models;

/**
 * Call History Mode. Unknown is declared first, so it is values()[0], the default the models
 * take.
 */
public enum CallHistoryMode {
    Unknown
}
