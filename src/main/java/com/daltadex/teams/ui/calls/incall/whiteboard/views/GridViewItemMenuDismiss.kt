/*
 * Closes the item's more-options menu by setting the shared showMenu state to false.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.runtime.MutableState

private class GridViewItemMenuDismiss(
    private val showMenu: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showMenu.value = false
    }
}
