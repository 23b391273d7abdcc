package com.daltadex.scf.commonhead.models;

/**
 * Call History Avatar Type. Contact is declared first, so it is values()[0], the default the
 * models take.
 */
public enum CallHistoryAvatarType {
    Contact
}
