/*
 * Handles a choice from one item's more menu. It hides the menu through the shared showMenu state,
 * then reports both the item and the chosen entry type to the outer callback.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.runtime.MutableState

import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardMoreMenuItemType
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel

internal class MenuItemAction(
    private val onMoreMenuItemClicked: (WhiteboardSourceViewModel.WhiteboardItemEx, WhiteboardMoreMenuItemType) -> Unit,
    private val itemInfo: WhiteboardSourceViewModel.WhiteboardItemEx,
    private val showMenu: MutableState<Boolean>
) : (WhiteboardMoreMenuItemType) -> Unit {
    override fun invoke(itemType: WhiteboardMoreMenuItemType) {
        // The menu is closed before the callback runs, so it stays hidden even if the callback
        // throws.
        showMenu.value = false
        onMoreMenuItemClicked.invoke(itemInfo, itemType)
    }
}
