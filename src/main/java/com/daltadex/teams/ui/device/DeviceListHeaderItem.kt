/*
 * Lets a lazy list item render the fragment's Header composable by calling it from a composable
 * invoke.
 */
package com.daltadex.teams.ui.device

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class DeviceListHeaderItem(
    val fragment: DeviceListImprovedFragment) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        fragment.Header()
    }
}
