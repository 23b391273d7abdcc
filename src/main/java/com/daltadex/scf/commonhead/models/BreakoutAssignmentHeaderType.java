package com.daltadex.scf.commonhead.models;

/**
 * Breakout Assignment Header Type. None is declared first, so it is values()[0], the default the
 * models take.
 */
public enum BreakoutAssignmentHeaderType {
    None, SessionDuration, ClosingTimeout, AutoEndDuration
}
