package com.daltadex.scf.commonhead.models;

/**
 * App Extension Entry.
 */
public enum AppExtensionEntry {
    MoreMenu
}
