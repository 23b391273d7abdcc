/*
 * An item callback that accepts a whiteboard item and does nothing with it.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel.WhiteboardItemEx

private object ListViewItemNoOp : (WhiteboardItemEx) -> Unit {
    override fun invoke(itemInfo: WhiteboardItemEx) = Unit
}
