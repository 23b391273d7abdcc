/*
 * Tone options, with Unknown declared first at ordinal zero.
 */
package com.daltadex.scf.commonhead.models;

public enum ChangeToneType {
    Unknown,
    Friendly,
    Neutral,
    Professional;
}
