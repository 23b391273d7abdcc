/*
 * A single shared menu handler that receives a more-menu entry type and ignores it, for places
 * where no menu action applies.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardMoreMenuItemType

internal object NoOpMenuItemClick: (WhiteboardMoreMenuItemType) -> Unit {
    override fun invoke(itemType: WhiteboardMoreMenuItemType) {
        // No-op
    }
}
