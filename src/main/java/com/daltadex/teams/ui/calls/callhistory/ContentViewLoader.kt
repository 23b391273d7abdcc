/*
 * Wraps a fragment so that its ContentViewWithLoading composable can be called as Content.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.runtime.Composable

private class ContentViewLoader(
    private val fragment: CallHistoryFragment
) {
    @Composable
    fun Content() = fragment.ContentViewWithLoading()
}
