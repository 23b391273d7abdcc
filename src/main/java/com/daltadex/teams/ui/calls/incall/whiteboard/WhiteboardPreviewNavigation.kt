/*
 * Callback that sends the given controller to the whiteboard preview route each time it is
 * invoked.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

import androidx.navigation.NavHostController

internal class WhiteboardPreviewNavigation(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(WhiteboardNavRouter.WhiteboardPreview.path)
    }
}
