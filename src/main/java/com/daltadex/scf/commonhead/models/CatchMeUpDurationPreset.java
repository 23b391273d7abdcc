package com.daltadex.scf.commonhead.models;

/**
 * Catch Me Up Duration Preset. No constant is named anywhere in the tree; Unknown stands in so
 * that values()[0] has a value.
 */
public enum CatchMeUpDurationPreset {
    Unknown
}
