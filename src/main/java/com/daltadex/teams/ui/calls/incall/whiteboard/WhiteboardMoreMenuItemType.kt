package com.daltadex.teams.ui.calls.incall.whiteboard

/**
 * Entries of a whiteboard item's more menu.
 */
enum class WhiteboardMoreMenuItemType {
    Preview,
    OpenForall,
    Reload,
    RENAME,
    SHARE,
    DELETE
}
