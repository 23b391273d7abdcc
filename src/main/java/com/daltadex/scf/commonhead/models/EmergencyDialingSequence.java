package com.daltadex.scf.commonhead.models;

/**
 * Emergency Dialing Sequence. Unknown is declared first, so it is values()[0], the default the
 * models take.
 */
public enum EmergencyDialingSequence {
    Unknown, CS_ONLY, BLOCK, CS_FIRST, CS_VOIP, VOIP_ONLY
}
