package com.daltadex.scf.commonhead.models;

/**
 * Breakout Init Type. InMeeting is declared first, so it is values()[0], the default the models
 * take.
 */
public enum BreakoutInitType {
    InMeeting
}
