/*
 * A single shared item-click handler that accepts a whiteboard item and ignores it, for places
 * where a click needs no response.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel

internal object NoOpItemClick: (WhiteboardSourceViewModel.WhiteboardItemEx) -> Unit {
    override fun invoke(item: WhiteboardSourceViewModel.WhiteboardItemEx) {
    }
}
