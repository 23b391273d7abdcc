/*
 * Turns a callback that takes a menu entry type into a no-argument action that always reports
 * Reload, for use where a plain () -> Unit is expected.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardMoreMenuItemType

internal class ReloadAction(
    private val onMoreMenuItemClicked: (WhiteboardMoreMenuItemType) -> Unit
) : () -> Unit {
    override fun invoke() {
        onMoreMenuItemClicked(WhiteboardMoreMenuItemType.Reload)
    }
}
