package com.daltadex.scf.commonhead.models;

/**
 * ECM Folder Placeholder Action Type. RequestPermission is declared first, so it is values()[0],
 * the default the models take.
 */
public enum ECMFolderPlaceholderActionType {
    RequestPermission, SignIn, Retry, RemoveFolder
}
