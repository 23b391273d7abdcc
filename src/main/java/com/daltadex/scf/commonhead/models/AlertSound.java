/*
 * Names the alert sounds that can be chosen, starting with Off, and pairs each constant with its
 * ordinal in a trailing note.
 */
package com.daltadex.scf.commonhead.models;

/**
 * sounds configuration.
 */
public enum AlertSound {
    /**
     * Off is ordinal 0, so the AlertSound.values()[0] default used by the option models yields
     * Off.
     */
    Off, // 0
    Ascent, // 1
    Beep, // 2
    Calculation, // 3
    ClassicRinger, // 4
    Delight, // 5
    Evolve, // 6
    GroupCallInvite, // 7
    Mellow, // 8
    Mischief, // 9
    Playful, // 10
    Reflections, // 11
    Ringer, // 12
    Ripples, // 13
    Sunrise, // 14
    Vibes, // 15
    Ringback, // 16
    BusyTone, // 17
    FastBusy, // 18
    Reconnect, // 19
    DTMF_Tone, // 20
    VoicemailBeep, // 21
    CallPickupAlert, // 22
    Invalid, // 23
    AutoParkedCall, // 24
    CallWaiting, // 25
    RecordingStartDisclaimer, // 26
    Bounce, // 27
    Cute, // 28
    Drop, // 29
    Open, // 30
    Snap, // 31
    Tick, // 32
     Nimba, //33
     Zen, //34
    ClosedCaptionActiveDisclaimer, // 35
     MuteBeep, //36
     /**
      * Ordinals follow declaration order, so inserting a constant anywhere but after UnmuteBeep
      * shifts every later ordinal away from the number noted beside it.
      */
     UnmuteBeep //37
}
