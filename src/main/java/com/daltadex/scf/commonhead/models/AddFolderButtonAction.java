package com.daltadex.scf.commonhead.models;

/**
 * Add Folder Button Action. SelectFolder is declared first, so it is values()[0], the default the
 * models take.
 */
public enum AddFolderButtonAction {
    SelectFolder, ConnectAccount
}
