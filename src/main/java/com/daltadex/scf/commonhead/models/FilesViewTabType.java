package com.daltadex.scf.commonhead.models;

/**
 * Files View Tab Type. SHARED_FILES is declared first, so it is values()[0], the default the
 * models take.
 */
public enum FilesViewTabType {
    SHARED_FILES, ECM_FOLDERS
}
