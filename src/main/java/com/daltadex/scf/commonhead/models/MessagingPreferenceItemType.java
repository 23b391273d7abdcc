package com.daltadex.scf.commonhead.models;

/**
 * This enum defines the supported messaging preference item types.
 */
public enum MessagingPreferenceItemType {
    /**
     * Included for backwards compatibility. Clients should not display items with
     * this type.
     */
    Unknown,
    /**
     * Show link previews item.
     */
    ShowLinkPreviews,
    /**
     * Show read receipts item.
     */
    UseReadReciepts,
    /**
     * Use return as send key item.
     */
    UseReturnAsSendKey,
    /**
     * Threads item.
     */
    Threads,
    /**
     * Send reduced file size item.
     */
    SendReducedFileSize,
    /**
     * Voice clip settings item.
     */
    VoiceClipSettings,
    /**
     * Image preview download settings item.
     */
    DownloadImagePreviews,
    /**
     * Archived teams item.
     */
    ArchivedTeams
}
