package com.daltadex.scf.commonhead.models;

/**
 * Activity Type. Call is declared first, so it is values()[0], the default the models take.
 */
public enum ActivityType {
    Call, Meetings, AudioCall, Info, Whiteboard
}
