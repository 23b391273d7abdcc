/*
 * Supplies a no-op thumbnail-request callback that receives a whiteboard item and discards it
 * without acting.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel.WhiteboardItemEx

private object GridViewIgnoreThumbnail : (WhiteboardItemEx) -> Unit {
  override fun invoke(it: WhiteboardItemEx) { }
}
