package com.daltadex.scf.commonhead.models;

/**
 * Conversation Classification Level, from none to the highest; the space policy page lists the
 * classifications from the last level to the first. None is declared first, so it is values()[0], the
 * default the models take.
 */
public enum ConversationClassificationLevel {
    None,
    Level1,
    Level2,
    Level3,
    Level4,
    Level5
}
