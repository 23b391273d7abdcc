/*
 * Composable wrapper that renders the activity's navigation bar from the given bottom items.
 */
package com.daltadex.teams

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.daltadex.teams.util.CapabilitiesHelper

@Composable
fun TeamsNavigationBarContent(
    activity: TeamsActivity,
    updatedBottomItems: List<CapabilitiesHelper.NavigationMenuItem>,
    currentBottomNavigationItem: MutableState<Int>
) {
    // The same MutableState is passed through, so the bar and the caller share one selected-index
    // holder.
    activity.NavigationBar(updatedBottomItems, currentBottomNavigationItem)
}
