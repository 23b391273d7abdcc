/*
 * Composable lambdas for drawing shimmer placeholder rows in lazy lists.
 */
package com.daltadex.teams.ui.hometab

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import com.daltadex.teams.ui.hometab.loadingstate.AnimatedShimmer
import com.daltadex.teams.ui.hometab.loadingstate.ShimmerSpaceListItem

/**
 * Adapts ShimmerSpaceListItem to a Brush-taking content slot.
 */
internal val shimmerSpaceListItemContent: @Composable (Brush) -> Unit = { brush ->
    ShimmerSpaceListItem(brush)
}

/**
 * Ignores the item index, so every placeholder row is identical.
 */
internal val animatedShimmerItemContent: @Composable LazyItemScope.(Int) -> Unit = { _ ->
    AnimatedShimmer(shimmerSpaceListItemContent)
}
