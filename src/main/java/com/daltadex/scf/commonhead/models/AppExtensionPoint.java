package com.daltadex.scf.commonhead.models;

/**
 * App Extension Point. Conversation is declared first, so it is values()[0], the default the
 * models take.
 */
public enum AppExtensionPoint {
    Conversation, CallWindow
}
