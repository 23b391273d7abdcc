package com.daltadex.teams.ui.hometab.emptystate

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daltadex.teams.ui.hometab.loadingstate.AnimatedShimmer
import com.daltadex.teams.ui.hometab.loadingstate.ShimmerCallListItem

/** Pieces of the recent-calls row on the home tab. */
object RecentCallsCompose {
    /** Shimmering stand-in for one recent-call card while the history loads. */
    @Composable
    fun RecentCallItemPlaceHolder(modifier: Modifier = Modifier) {
        Box(modifier = modifier) {
            AnimatedShimmer { brush -> ShimmerCallListItem(brush) }
        }
    }
}
