package com.daltadex.teams.ui.presence.customstatus

/**
 * List item view types.
 */
enum class ItemType {
    /**
     * Declaration order fixes each constant's ordinal; reordering changes those ordinal values.
     */
    TOPHEADER,
    DATA,
    BOTTOMHEADER
}
