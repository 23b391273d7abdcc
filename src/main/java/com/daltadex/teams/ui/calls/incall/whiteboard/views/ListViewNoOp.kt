/*
 * A callback that takes a whiteboard item and returns at once without any effect.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel.WhiteboardItemEx

private object ListViewNoOp : (WhiteboardItemEx) -> Unit {
    override fun invoke(itemInfo: WhiteboardItemEx) = Unit
}
