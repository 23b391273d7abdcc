/*
 * Fills a lazy grid with one cell per whiteboard. When invoked with a LazyGridScope, it registers
 * the list's items and renders each one through WhiteboardListView.GridViewItem, passing along the
 * shared modifier and the click, menu and thumbnail callbacks given at construction.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier

import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardMoreMenuItemType
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel.WhiteboardItemEx

private class GridViewItems(
  private val whiteboards: List<WhiteboardItemEx>,
  private val modifier: Modifier,
  private val onItemClicked: (WhiteboardItemEx) -> Unit,
  private val onMoreMenuItemClicked: (WhiteboardItemEx, WhiteboardMoreMenuItemType) -> Unit,
  private val onRequestThumbnail: (WhiteboardItemEx) -> Unit,
) : (LazyGridScope) -> Unit {
  override fun invoke(lazyGridScope: LazyGridScope) {
    lazyGridScope.items(
        count = whiteboards.size,
        key = { index -> whiteboards[index].item.identityData.boardId },
        itemContent = { index ->
          WhiteboardListView.GridViewItem(
              whiteboards[index],
              modifier = modifier,
              onItemClicked = onItemClicked,
              onMoreMenuItemClicked = onMoreMenuItemClicked,
              onRequestThumbnail = onRequestThumbnail
          )
        }
    )
  }
}
