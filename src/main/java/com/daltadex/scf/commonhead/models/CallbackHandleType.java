package com.daltadex.scf.commonhead.models;

/**
 * Callback Handle Type. No constant is named anywhere in the tree; Unknown stands in so that
 * values()[0] has a value.
 */
public enum CallbackHandleType {
    Unknown
}
