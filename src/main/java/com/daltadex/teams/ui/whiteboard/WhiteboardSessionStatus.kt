package com.daltadex.teams.ui.whiteboard

/**
 * Record the Whiteboard Sessions current status to make logical consistent
 */
enum class WhiteboardSessionStatus {
    New,
    LoadingPage,
    LoadPageFailed,
    Openning,
    Opened,
    OpenFailed,
    Sharing,
    ShareFailed,
    /**
     * This state is separate from Opened, which means opened without sharing.
     */
    OpenedAndShared,
    Closed
}
