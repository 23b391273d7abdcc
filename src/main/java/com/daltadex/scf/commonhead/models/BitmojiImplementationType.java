package com.daltadex.scf.commonhead.models;

/**
 * Bitmoji Implementation Type.
 */
public enum BitmojiImplementationType {
    Native
}
