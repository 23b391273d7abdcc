/*
 * Lists layout types; None, being first, is the default chosen through values()[0].
 */
package com.daltadex.scf.commonhead.models;

public enum VideoLayoutType {
    None,
    Grid,
    Stack,
    SideBySide,
    Focus,
    Overlay,
    Prominent,
    Floating,
}
