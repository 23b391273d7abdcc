package com.daltadex.scf.commonhead.models;

/**
 * File Share Details Type. None is declared first, so it is values()[0], the default the models
 * take.
 */
public enum FileShareDetailsType {
    None, Info
}
