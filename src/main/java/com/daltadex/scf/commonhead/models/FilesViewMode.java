package com.daltadex.scf.commonhead.models;

/**
 * Files View Mode.
 */
public enum FilesViewMode {
    ListViewMode, GridViewMode
}
