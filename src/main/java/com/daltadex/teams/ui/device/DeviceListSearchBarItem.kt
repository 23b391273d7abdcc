/*
 * Lets a lazy list item render the fragment's SearchBar composable by calling it from a composable
 * invoke.
 */
package com.daltadex.teams.ui.device

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class DeviceListSearchBarItem(
    val fragment: DeviceListImprovedFragment) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        fragment.SearchBar()
    }
}
