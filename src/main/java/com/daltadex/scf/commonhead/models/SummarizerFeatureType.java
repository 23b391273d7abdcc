/*
 * Summarizer feature kinds, with None first, so display items default to None.
 */
package com.daltadex.scf.commonhead.models;

public enum SummarizerFeatureType {
    None,
    CatchMeUp,
    Recap,
    WhyWasIAdded,
    ChangeTone
}
