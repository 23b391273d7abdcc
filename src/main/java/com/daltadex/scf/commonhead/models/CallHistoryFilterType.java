package com.daltadex.scf.commonhead.models;

/**
 * Call History Filter Type.
 */
public enum CallHistoryFilterType {
    All, Missed, Voicemail
}
