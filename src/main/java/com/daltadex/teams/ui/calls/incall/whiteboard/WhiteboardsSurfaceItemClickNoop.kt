/*
 * Click callback for surface items that discards each item it receives.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

private object WhiteboardsSurfaceItemClickNoop : (WhiteboardSourceViewModel.WhiteboardItemEx) -> Unit {
    override fun invoke(it: WhiteboardSourceViewModel.WhiteboardItemEx) {}
}
