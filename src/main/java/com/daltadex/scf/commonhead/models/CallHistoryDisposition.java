package com.daltadex.scf.commonhead.models;

/**
 * Call History Disposition. Unknown is declared first, so it is values()[0], the default the
 * models take.
 */
public enum CallHistoryDisposition {
    Unknown,
    Missed,
    Declined,
    Answered,
    AnsweredElsewhere,
    Canceled,
    AdminHandledBossCall,
    Initiated
}
