/*
 * Fills a lazy list with one row per whiteboard item, handing each row to
 * WhiteboardListView.ListViewItem. The same modifier and the three callbacks are passed unchanged
 * to every row, so a row's clicks, menu choices and thumbnail requests all reach the same
 * handlers.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardMoreMenuItemType
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel

internal class ListViewContent(
    private val whiteboards: List<WhiteboardSourceViewModel.WhiteboardItemEx>,
    private val modifier: Modifier,
    private val onItemClicked: (WhiteboardSourceViewModel.WhiteboardItemEx) -> Unit,
    private val onMoreMenuItemClicked: (WhiteboardSourceViewModel.WhiteboardItemEx, WhiteboardMoreMenuItemType) -> Unit,
    private val onRequestThumbnail: (WhiteboardSourceViewModel.WhiteboardItemEx) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val list = whiteboards
        lazyListScope.items(
            count = list.size,
            key = { index -> list[index].hashCode() },
            contentType = { null }
        ) { index: Int ->
            val whiteboard = list[index]
            WhiteboardListView.ListViewItem(whiteboard, modifier, onItemClicked, onMoreMenuItemClicked, onRequestThumbnail)
        }
    }
}
