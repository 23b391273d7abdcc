package com.daltadex.scf.commonhead.models;

/**
 * Call Block Status.
 */
public enum CallBlockStatus {
    None, InProgress, Complete, Failed
}
