/*
 * Closed-caption item kinds; Unknown comes first, so values()[0] yields it.
 */
package com.daltadex.scf.commonhead.models;

public enum ClosedCaptionItemType {
    Unknown,
    MainSwitch,
    Spoken,
    Translated,
    Highlight;
}
