package com.daltadex.scf.commonhead.models;

/**
 * All the SignInterpreters layout type in panel
 */
public enum SignInterpreterLayoutType {
    /**
     * Declares the same constant names as SignInterpreterPaneState, in the same order.
     */
    None,
    StageSignInterpreters,
    FloatingSignInterpreters
}
