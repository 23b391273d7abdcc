/*
 * Navigates to the item's destination, first closing the activity's pane when the navigation rail
 * is not visible.
 */
package com.daltadex.teams

import com.daltadex.teams.util.CapabilitiesHelper
import com.daltadex.teams.util.OSUtils

class NavigationRailDrawerItemClick(
    private val activity: TeamsActivity,
    private val item: CapabilitiesHelper.NavigationMenuItem
) : () -> Unit {
    override fun invoke() {
        if (!OSUtils.isNavigationRailVisible(activity)) {
            activity.closePane()
        }
        activity.navigateToDestination(item.itemId)
    }
}
