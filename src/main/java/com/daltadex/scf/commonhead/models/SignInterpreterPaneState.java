package com.daltadex.scf.commonhead.models;

/**
 * All the SignInterpreters panel states
 */
public enum SignInterpreterPaneState {
    /**
     * Keep None first, because SignLanguageContactList defaults its pane state to values()[0].
     */
    None,
    StageSignInterpreters,
    FloatingSignInterpreters
}
