/*
 * Item click handler that logs the chosen whiteboard item under the WhiteBoard tag, then asks the
 * picker view model to start a preview of it.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

import androidx.navigation.NavHostController
import com.daltadex.teams.logging.TeamsLogger

internal class WhiteboardItemPreviewClick(private val fragment: MeetingWhiteboardsFragment, private val navController: NavHostController) : (WhiteboardSourceViewModel.WhiteboardItemEx) -> Unit {
    override fun invoke(item: WhiteboardSourceViewModel.WhiteboardItemEx) {
        TeamsLogger.debug("WhiteBoard", "item:" + item)
        // The move to the preview route is handed over as a callback instead of being done here.
        fragment.whiteboardPickerViewModel.startPreview(item, NavigateToWhiteboardPreview(navController))
    }
}
