package com.daltadex.scf.commonhead.models;

/**
 * Conversation Classification Level. None is declared first, so it is values()[0], the default
 * the models take.
 */
public enum ConversationClassificationLevel {
    None
}
