package com.daltadex.scf.commonhead.models;

/**
 * App Context.
 */
public enum AppContext {
    InMeeting, Mobile
}
