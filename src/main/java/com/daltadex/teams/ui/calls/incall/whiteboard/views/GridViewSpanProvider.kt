/*
 * Adapts a span rule written per whiteboard item into the index-based span callback that a lazy
 * grid expects, looking each index up in the given list.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel.WhiteboardItemEx

private class GridViewSpanProvider(
  private val span: LazyGridItemSpanScope.(WhiteboardItemEx) -> GridItemSpan,
  private val items: List<WhiteboardItemEx>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
  override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
    // The index is used directly, so it must fall within the bounds of items.
    return span.invoke(scope, items[index])
  }
}
