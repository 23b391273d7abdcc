package com.daltadex.teams.ui.messages

/**
 * message list scroll to position options
 */
enum class ScrollToPosition {
    /**
     * Leaves the message list's scroll position unchanged.
     */
    None,
    Top,
    Bottom
}
