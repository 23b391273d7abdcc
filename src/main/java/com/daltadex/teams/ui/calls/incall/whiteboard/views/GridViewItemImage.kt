/*
 * A composable lambda that draws one grid item's image by passing the item, its thumbnail-request
 * callback and a fixed false flag to WhiteboardListView.ImageView.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.runtime.Composable
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel.WhiteboardItemEx

private class GridViewItemImage(
    private val itemInfo: WhiteboardItemEx,
    private val onRequestThumbnail: (WhiteboardItemEx) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Every grid item gets the same false third argument.
        WhiteboardListView.ImageView(
            itemInfo,
            onRequestThumbnail,
            false
        )
    }
}
