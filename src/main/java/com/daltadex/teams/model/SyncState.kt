package com.daltadex.teams.model

/**
 * Tracks whether a list is loading, empty or holding items.
 */
enum class SyncState {

    LOADING, EMPTY, HAS_ITEMS
}
