/*
 * A menu-click callback that accepts a whiteboard item and the chosen more-menu type, ignores both
 * and returns Unit.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardMoreMenuItemType
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel.WhiteboardItemEx

private object ListViewMenuNoOp : (WhiteboardItemEx, WhiteboardMoreMenuItemType) -> Unit {
    override fun invoke(itemInfo: WhiteboardItemEx, itemType: WhiteboardMoreMenuItemType) = Unit
}
