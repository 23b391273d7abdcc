package com.daltadex.scf.commonhead.models;

/**
 * Breakout Session Participant Action Button Type. Move is declared first, so it is values()[0],
 * the default the models take.
 */
public enum BreakoutSessionParticipantActionButtonType {
    Move, Exchange, Remove
}
