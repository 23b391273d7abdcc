package com.daltadex.scf.commonhead.models;

/**
 * Breakout Navigation Error Type. No constant is named anywhere in the tree; Unknown stands in so
 * that values()[0] has a value.
 */
public enum BreakoutNavigationErrorType {
    Unknown
}
