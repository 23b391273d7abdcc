/*
 * Menu callback for surface items that takes an item and a menu item type and does nothing with
 * them.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

private object WhiteboardsSurfaceMenuItemNoop :
    (WhiteboardSourceViewModel.WhiteboardItemEx, WhiteboardMoreMenuItemType) -> Unit {
    override fun invoke(p1: WhiteboardSourceViewModel.WhiteboardItemEx, p2: WhiteboardMoreMenuItemType) {}
}
