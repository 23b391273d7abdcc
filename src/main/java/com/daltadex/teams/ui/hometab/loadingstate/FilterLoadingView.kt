package com.daltadex.teams.ui.hometab.loadingstate

import androidx.compose.runtime.Composable

/** Placeholder for the filter header shown until the filters arrive. */
@Composable
fun FilterLoadingView() {
    AnimatedShimmer(shimmerItem = FilterLoadingSharedLambdas.placeholderBars)
}
