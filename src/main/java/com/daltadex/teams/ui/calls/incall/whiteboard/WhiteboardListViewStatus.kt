package com.daltadex.teams.ui.calls.incall.whiteboard

/**
 * What the meeting whiteboard list shows: the boards as a list or a grid, or the loading, empty
 * or error state.
 */
enum class WhiteboardListViewStatus {
    List,
    Grid,
    Loading,
    Empty,
    Error
}
