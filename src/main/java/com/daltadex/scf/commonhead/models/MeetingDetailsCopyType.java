package com.daltadex.scf.commonhead.models;

/**
 * Unknown is the only value the app names.
 */
public enum MeetingDetailsCopyType {
    Unknown
}
