package com.daltadex.scf.commonhead.models;

/**
 * Calling Share Item Location. No constant is named anywhere in the tree; Unknown stands in so
 * that values()[0] has a value.
 */
public enum CallingShareItemLocation {
    Unknown
}
