package com.daltadex.scf.commonhead.models;

/**
 * Audio Connection Type. UseComputerForAudio is declared first, so it is values()[0], the default
 * the models take.
 */
public enum AudioConnectionType {
    UseComputerForAudio, CallIn, DontConnectAudio, CallMe
}
