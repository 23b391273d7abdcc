package com.daltadex.scf.commonhead.models;

/**
 * Card Action Source Type.
 */
public enum CardActionSourceType {
    ActionButton
}
