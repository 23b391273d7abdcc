package com.daltadex.teams.ui.device

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ComposableSingletonsDeviceListImprovedFragmentKt {

    /**
     * Shared instance for the divider lambda.
     */
    internal var lambda_1: @Composable LazyItemScope.() -> Unit =
        { ComposableSingletonsDeviceListImprovedFragmentKt1(this) }

    /**
     * Shared instance for the search-box text lambda.
     */
    internal var lambda_2: @Composable () -> Unit =
        { ComposableSingletonsDeviceListImprovedFragmentKt2() }

}
