package com.daltadex.scf.commonhead.models;

/**
 * Escalation Type. addedInvitee is declared first, so it is values()[0], the default the models
 * take.
 */
public enum EscalationType {
    addedInvitee
}
