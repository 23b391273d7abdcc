/*
 * Passes the icon, accessibility label and menu items from the current fabData state to
 * NavigationUtils.NavigationFab. fabData.value is read during composition, so the button redraws
 * whenever that state changes.
 */
package com.daltadex.teams

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.daltadex.teams.uitoolkit.components.navigation.NavigationUtils

// Floating action button
class NavigationRailFab(
    private val fabData: State<TeamsActivity.FabData>
) {
    @Composable
    fun Content() {
        val fabIconId = fabData.value.fabIconId
        val fabMenuItems = fabData.value.fabMenuItems
        NavigationUtils.NavigationFab(
            fabIconId = fabIconId,
            fabAccessibilityLabel = fabData.value.fabAccessibilityLabel,
            menuItems = fabMenuItems
        )
    }
}
