package com.daltadex.scf.commonhead.models;

/**
 * Call Control Style. No constant is named anywhere in the tree; Unknown stands in so that
 * values()[0] has a value.
 */
public enum CallControlStyle {
    Unknown
}
