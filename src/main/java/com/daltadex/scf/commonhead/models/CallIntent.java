package com.daltadex.scf.commonhead.models;

/**
 * Call Intent.
 */
public enum CallIntent {
    Unspecified, CallPull, Voicemail
}
