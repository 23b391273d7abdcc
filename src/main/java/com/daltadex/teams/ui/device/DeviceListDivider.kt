/*
 * Renders a secondary divider for a lazy device list item when the object is called like a
 * function through invoke.
 */
package com.daltadex.teams.ui.device

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.components.WebexDivider

/**
 * This is compose private lambda
 */
internal object DeviceListDivider {
    @Composable
    operator fun invoke(getItemScope: LazyItemScope) {
        WebexDivider.secondaryDivider()
    }
}
