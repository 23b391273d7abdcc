package com.daltadex.teams.ui.device

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object DeviceListSharedLambdas {

    /**
     * Shared instance for the divider lambda.
     */
    internal var divider: @Composable LazyItemScope.() -> Unit =
        { DeviceListDivider(this) }

    /**
     * Shared instance for the search-box text lambda.
     */
    internal var searchBoxHint: @Composable () -> Unit =
        { DeviceSearchBoxHint() }

}
