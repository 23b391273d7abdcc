package com.daltadex.teams.ui.groups

import androidx.compose.runtime.Composable

// Renders the content of the fragment.
internal class ContentViewLambda(val fragment: SpaceGroupsManagementFragment) {
    /**
     * Wrapped in a lambda, so ContentView runs in the composition that calls content.
     */
    val content: @Composable () -> Unit = {
        fragment.ContentView()
    }
}
