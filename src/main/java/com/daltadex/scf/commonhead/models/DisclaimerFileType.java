package com.daltadex.scf.commonhead.models;

/**
 * Disclaimer File Type. HTML is declared first, so it is values()[0], the default the models
 * take.
 */
public enum DisclaimerFileType {
    HTML, TXT
}
