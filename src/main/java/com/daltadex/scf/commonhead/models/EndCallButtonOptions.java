package com.daltadex.scf.commonhead.models;

/**
 * End Call Button Options. Unknown is declared first, so it is values()[0], the default the
 * models take.
 */
public enum EndCallButtonOptions {
    Unknown,
    EndCall,
    EndCallForEveryone,
    LeaveCallIfPaired,
    LeaveCallOnDeviceIfPaired,
    LeaveSession,
    Decline,
    AssignHostEnhancement,
    EndCallForEveryoneDoubleConfirmed,
    LeaveWithError
}
