/*
 * Supplies a no-op item-click callback that accepts a whiteboard item and performs no action.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel.WhiteboardItemEx

private object GridViewItemIgnoreClick : (WhiteboardItemEx) -> Unit {
  override fun invoke(it: WhiteboardItemEx) { }
}
