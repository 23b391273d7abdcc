package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(); DontConnectAudio is first, so it is the default
 * of the models that hold this type.
 * Ordinals match the suggestion codes "0" to "3" that MeetingInterstitialFragment reads.
 */
public enum InterstitialAudioMenuOption {
    DontConnectAudio,
    UseComputerForAudio,
    CallMe,
    CallIn
}
