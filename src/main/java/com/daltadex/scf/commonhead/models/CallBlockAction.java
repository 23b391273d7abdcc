package com.daltadex.scf.commonhead.models;

/**
 * Call Block Action.
 */
public enum CallBlockAction {
    None, Refresh
}
