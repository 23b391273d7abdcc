package com.daltadex.scf.commonhead.models;

/**
 * Dev Options Type. No constant is named anywhere in the tree; Unknown stands in so that
 * values()[0] has a value.
 */
public enum DevOptionsType {
    Unknown
}
