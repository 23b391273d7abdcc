/*
 * Binds one whiteboard item to an item-click handler, giving a parameterless callback that passes
 * that fixed item each time it is invoked.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel.WhiteboardItemEx

internal class GridViewItemClick(
  private val onItemClicked: (WhiteboardItemEx) -> Unit,
  private val itemInfo: WhiteboardItemEx
) : () -> Unit {
  override fun invoke() {
    onItemClicked(itemInfo)
  }
}
