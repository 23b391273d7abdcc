package com.daltadex.scf.commonhead.models;

/**
 * Call Forward Type. None is declared first, so it is values()[0], the default the models take.
 */
public enum CallForwardType {
    None, Number, VoiceMail
}
