/*
 * No-argument action that sends the given controller to the path of the whiteboard preview route.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

import androidx.navigation.NavHostController

internal class NavigateToWhiteboardPreview(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(WhiteboardNavRouter.WhiteboardPreview.path)
    }
}
