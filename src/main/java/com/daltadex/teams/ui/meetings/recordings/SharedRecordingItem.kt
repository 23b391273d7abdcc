package com.daltadex.teams.ui.meetings.recordings

/**
 * A recording someone shared with the user: who shared it. The recordings list compares it to tell
 * whether a row changed.
 */
data class SharedRecordingItem(
    val sharerName: String
)
