/*
 * Wraps the drawing of one item's thumbnail as a composable lambda. It calls
 * WhiteboardListView.ImageView with that item and passes along the callback used to request the
 * item's thumbnail.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.runtime.Composable

import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel

internal class ThumbnailContent(
    private val itemInfo: WhiteboardSourceViewModel.WhiteboardItemEx,
    private val onRequestThumbnail: (WhiteboardSourceViewModel.WhiteboardItemEx) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        WhiteboardListView.ImageView(itemInfo, onRequestThumbnail)
    }
}
