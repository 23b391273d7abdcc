package com.daltadex.scf.commonhead.models;

/**
 * Custom Tab Source.
 */
public enum CustomTabSource {
    DropDown
}
