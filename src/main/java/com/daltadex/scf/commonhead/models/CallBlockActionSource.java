package com.daltadex.scf.commonhead.models;

/**
 * Call Block Action Source.
 */
public enum CallBlockActionSource {
    CallHistory, Settings
}
