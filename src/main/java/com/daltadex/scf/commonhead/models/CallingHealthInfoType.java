/*
 * Kinds of call health notice; None is listed first and is the default type in CallingHealthInfo.
 */
package com.daltadex.scf.commonhead.models;

public enum CallingHealthInfoType {
    None,
    Bandwidth,
    TurnVideoOff,
    NetworkLost,
    HighCpu,
    AudioLossUp,
    AudioLossDown,
    AudioLossBoth,
}
