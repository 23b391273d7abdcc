package com.daltadex.teams.ui.hometab.emptystate

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import com.daltadex.teams.ui.hometab.loadingstate.AnimatedShimmer
import com.daltadex.teams.ui.hometab.loadingstate.ShimmerMeetingListItem

/** Shared composable lambdas used by the recents meeting loading state. */
internal object RecentsMeetingLoadingStateSharedLambdas {
    /**
     * Content passed to AnimatedShimmer by shimmeringMeetingItem; draws one meeting placeholder using whatever
     * brush it is given, so both share one lambda instance.
     */
    internal val placeholderMeetingItem: @Composable (Brush) -> Unit = { brush ->
        ShimmerMeetingListItem(brush)
    }

    // Item content for the lazy list: one shimmering meeting placeholder per item.
    internal val shimmeringMeetingItem: @Composable LazyItemScope.(Int) -> Unit = { _ ->
        AnimatedShimmer(placeholderMeetingItem)
    }
}
