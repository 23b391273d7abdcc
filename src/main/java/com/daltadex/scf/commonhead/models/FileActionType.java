package com.daltadex.scf.commonhead.models;

/**
 * File Action Type. Delete is declared first, so it is values()[0], the default the models take.
 */
public enum FileActionType {
    Delete, Download, ShowInFolder
}
