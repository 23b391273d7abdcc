/*
 * A suspending effect body that logs a snapshot request under the WhiteBoard tag and then calls
 * the outer callback to fetch the item's thumbnail.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel.WhiteboardItemEx
import kotlinx.coroutines.CoroutineScope

private class ImageViewSnapshotRequest(
    private val onRequestThumbnail: (WhiteboardItemEx) -> Unit,
    private val whiteboardItemEx: WhiteboardItemEx
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TeamsLogger.info("WhiteBoard", "request snapshot")
        onRequestThumbnail(whiteboardItemEx)
    }
}
