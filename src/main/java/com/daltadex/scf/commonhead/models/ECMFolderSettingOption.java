package com.daltadex.scf.commonhead.models;

/**
 * ECM Folder Setting Option. OpenLinkedFolder is declared first, so it is values()[0], the
 * default the models take.
 */
public enum ECMFolderSettingOption {
    OpenLinkedFolder, UnlinkFolder
}
