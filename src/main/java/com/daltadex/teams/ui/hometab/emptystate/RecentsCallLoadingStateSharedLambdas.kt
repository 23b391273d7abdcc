package com.daltadex.teams.ui.hometab.emptystate

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import com.daltadex.teams.ui.hometab.loadingstate.AnimatedShimmer
import com.daltadex.teams.ui.hometab.loadingstate.ShimmerCallListItem

/** Shared composable lambdas used by the recents call loading state. */
internal object RecentsCallLoadingStateSharedLambdas {
    /**
     * Content passed to AnimatedShimmer by shimmeringCallItem; draws one call placeholder using whatever
     * brush it is given, so both share one lambda instance.
     */
    internal val placeholderCallItem: @Composable (Brush) -> Unit = { brush ->
        ShimmerCallListItem(brush)
    }

    // Item content for the lazy list: one shimmering call placeholder per item.
    internal val shimmeringCallItem: @Composable LazyItemScope.(Int) -> Unit = { _ ->
        AnimatedShimmer(placeholderCallItem)
    }
}
