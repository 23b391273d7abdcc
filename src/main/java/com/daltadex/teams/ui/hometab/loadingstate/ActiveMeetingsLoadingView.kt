package com.daltadex.teams.ui.hometab.loadingstate

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable

/** Placeholder row of meeting cards shown until the active meetings arrive. */
@Composable
fun ActiveMeetingsLoadingView() {
    LazyRow {
        items(PLACEHOLDER_COUNT, itemContent = ActiveMeetingsLoadingSharedLambdas.shimmeringCardItem)
    }
}

private const val PLACEHOLDER_COUNT = 3
