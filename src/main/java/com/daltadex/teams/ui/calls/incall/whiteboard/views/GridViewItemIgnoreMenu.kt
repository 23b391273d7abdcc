/*
 * Supplies a no-op more-menu callback for grid items: it receives the item and the menu entry type
 * and ignores both.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardMoreMenuItemType
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel.WhiteboardItemEx

private object GridViewItemIgnoreMenu : (WhiteboardItemEx, WhiteboardMoreMenuItemType) -> Unit {
  override fun invoke(ex: WhiteboardItemEx, type: WhiteboardMoreMenuItemType) { }
}
