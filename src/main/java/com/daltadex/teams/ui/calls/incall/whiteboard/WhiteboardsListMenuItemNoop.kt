/*
 * Menu callback that ignores every pair of item and menu item type it receives.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

private object WhiteboardsListMenuItemNoop :
    (WhiteboardSourceViewModel.WhiteboardItemEx, WhiteboardMoreMenuItemType) -> Unit {
    override fun invoke(p1: WhiteboardSourceViewModel.WhiteboardItemEx, p2: WhiteboardMoreMenuItemType) {}
}
