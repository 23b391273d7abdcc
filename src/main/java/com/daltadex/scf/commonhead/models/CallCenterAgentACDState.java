package com.daltadex.scf.commonhead.models;

/**
 * Call Center Agent ACD State. Unknown is declared first, so it is values()[0], the default the
 * models take.
 */
public enum CallCenterAgentACDState {
    Unknown, Unavailable
}
