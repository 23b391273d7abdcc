/*
 * Click handler that marks the item selected in shared state, then asks the activity to navigate
 * to that item's id.
 */
package com.daltadex.teams

import androidx.compose.runtime.MutableState
import com.daltadex.teams.util.CapabilitiesHelper

class NavigationBarItemClick(
    private val selectedItem: MutableState<Int>,
    private val item: CapabilitiesHelper.NavigationMenuItem,
    private val activity: TeamsActivity
) : () -> Unit {
    override fun invoke() {
        selectedItem.value = item.itemId
        activity.navigateToDestination(item.itemId)
    }
}
