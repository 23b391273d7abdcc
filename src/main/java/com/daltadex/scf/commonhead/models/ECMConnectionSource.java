package com.daltadex.scf.commonhead.models;

/**
 * Source from which an ECM connection is initiated.
 */
public enum ECMConnectionSource {
    /**
     * ECM file sharing initiated using the paper clip button.
     */
    PaperClip,

    /**
     * ECM file sharing initiated using the add folder button.
     */
    AddFolder,

    /**
     * ECM file sharing initiated from meeting share content.
     */
    MeetingShareContent
}
