package com.daltadex.teams

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.daltadex.teams.util.CapabilitiesHelper

internal class NavigationBarContent(
    private val activity: TeamsActivity,
    private val bottomItems: List<CapabilitiesHelper.NavigationMenuItem>,
    private val currentBottomNavigationItem: MutableState<Int>
) {
    /**
     * Bottom navigation layout. The selected index lives in the shared MutableState.
     */
    @Composable
    operator fun invoke() {
        activity.NavigationBar(
            bottomItems,
            currentBottomNavigationItem
        )
    }
}
