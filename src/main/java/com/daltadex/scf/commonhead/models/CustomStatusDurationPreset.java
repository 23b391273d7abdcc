/*
 * Duration choices; Minutes30 is declared first, so values()[0] defaults select it.
 */
package com.daltadex.scf.commonhead.models;

public enum CustomStatusDurationPreset {
    Minutes30,
    Hours1,
    Hours2,
    Hours12,
    Days1,
    Days7,
    Custom;
}
