/*
 * Supplies a no-op item callback that accepts a WhiteboardItemEx and ignores it entirely.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel.WhiteboardItemEx

private object GridViewIgnoreItem : (WhiteboardItemEx) -> Unit {
  override fun invoke(it: WhiteboardItemEx) { }
}
