package com.daltadex.scf.commonhead.models;

/**
 * App Display Context. SpaceTab is declared first, so it is values()[0], the default the models
 * take.
 */
public enum AppDisplayContext {
    SpaceTab, MeetingStandaloneWindow
}
