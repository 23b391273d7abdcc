/*
 * Lists the toolbar actions a whiteboard screen can react to. Every method has an empty default
 * body, so implementers override only what they handle.
 */
package com.daltadex.teams.ui.whiteboard.toolbar

interface WhiteboardToolbarCallback {
    fun onPostSnapShotClicked() {}
    fun onWhiteboardStartShareClicked() {}
    fun onWhiteboardStopShareClicked() {}
    fun onUpdateThumbnailClicked() {}
    fun onUndoClicked() {}

    fun onNewSticky() {}
    fun onClearAllClicked() {}
    fun onExportClicked() {}
    fun onSaveClicked() {}
}
