package com.daltadex.scf.commonhead.models;

/**
 * E2 EE Key Negotiation State. Started is declared first, so it is values()[0], the default the
 * models take.
 */
public enum E2EEKeyNegotiationState {
    Started, Succeeded
}
