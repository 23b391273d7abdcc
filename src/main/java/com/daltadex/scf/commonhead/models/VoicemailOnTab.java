package com.daltadex.scf.commonhead.models;

/**
 * Voicemail on tabs
 */
public enum VoicemailOnTab {
    /**
     * Declaration order fixes ordinal() and values(), so append new constants at the end.
     */
    Unknown,
    Call,
    Voicemail
}
