package com.daltadex.teams.ui.calls.incall.whiteboard

/**
 * Routes of the navigation host inside the meeting whiteboards screen: the list is the start
 * route and the preview is pushed over it.
 */
sealed class WhiteboardNavRouter(val path: String) {
    object WhiteboardList : WhiteboardNavRouter("whiteboardList")
    object WhiteboardPreview : WhiteboardNavRouter("whiteboardPreview")
}
