/*
 * Item click callback that ignores every whiteboard item passed to it.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

private object WhiteboardsListItemClickNoop : (WhiteboardSourceViewModel.WhiteboardItemEx) -> Unit {
    override fun invoke(it: WhiteboardSourceViewModel.WhiteboardItemEx) {}
}
