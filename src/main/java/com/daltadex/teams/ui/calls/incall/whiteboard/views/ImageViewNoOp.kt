/*
 * A callback for item actions that ignores the item it is given and does nothing.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel.WhiteboardItemEx

private object ImageViewNoOp : (WhiteboardItemEx) -> Unit {
    override fun invoke(itemInfo: WhiteboardItemEx) = Unit
}
