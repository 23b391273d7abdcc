/*
 * Binds one whiteboard item to a click callback, so a plain no-argument handler forwards that same
 * item each time it fires.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel

internal class ItemClickAction(
    private val onItemClicked: (WhiteboardSourceViewModel.WhiteboardItemEx) -> Unit,
    private val itemInfo: WhiteboardSourceViewModel.WhiteboardItemEx
) : () -> Unit {
    override fun invoke() {
        onItemClicked(itemInfo)
    }
}
