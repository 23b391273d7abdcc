package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable

/**
 * Preview empty search results.
 */
internal val emptySearchResultsSample: @Composable () -> Unit = {
    CommonScheduleComposable.EmptySearchResults()
}
