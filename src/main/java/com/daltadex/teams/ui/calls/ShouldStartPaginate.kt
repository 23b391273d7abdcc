/*
 * Decides from the lazy column's layout and the view model's more-files and fetching flags whether
 * the list should load its next page.
 */
package com.daltadex.teams.ui.calls

import androidx.compose.foundation.lazy.LazyListState

internal class ShouldStartPaginate(
    private val lazyColumnListState: LazyListState,
    private val fragment: InMeetingFilesFragment
) : () -> Boolean {

    override fun invoke(): Boolean {
        val layoutInfo = lazyColumnListState.layoutInfo
        val totalItemsCount = layoutInfo.totalItemsCount
        // With nothing visible this falls back to 0, but the emptiness check below then gives
        // false.
        val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
        // Paginate once fewer than five items remain past the last visible one
        return lazyColumnListState.layoutInfo.visibleItemsInfo.isNotEmpty() &&
            fragment.filesViewModel.hasMoreFiles &&
            !fragment.filesViewModel.isFetchingMoreFile &&
            totalItemsCount - lastVisibleIndex < 5
    }
}
