package com.daltadex.scf.commonhead.models;

/**
 * Breakout Enablement Action Check Box Type. AutoAssignCohost is declared first, so it is
 * values()[0], the default the models take.
 */
public enum BreakoutEnablementActionCheckBoxType {
    AutoAssignCohost, AutoAssignLobbyUser
}
