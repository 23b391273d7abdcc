/*
 * Handles a pick from an item's more-options menu. It first closes the menu through the shared
 * showMenu state, then passes the item and the chosen menu type to the outer callback.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.runtime.MutableState
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardMoreMenuItemType
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel.WhiteboardItemEx

private class GridViewItemMenuItemClick(
    private val onMoreMenuItemClicked: (WhiteboardItemEx, WhiteboardMoreMenuItemType) -> Unit,
    private val itemInfo: WhiteboardItemEx,
    private val showMenu: MutableState<Boolean>
) : (WhiteboardMoreMenuItemType) -> Unit {
    override fun invoke(itemType: WhiteboardMoreMenuItemType) {
        // The menu is hidden before the callback runs, so it closes even if the callback throws.
        showMenu.value = false
        onMoreMenuItemClicked(
            itemInfo,
            itemType
        )
    }
}
