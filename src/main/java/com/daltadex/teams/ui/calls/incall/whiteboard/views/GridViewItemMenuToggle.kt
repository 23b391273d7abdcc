/*
 * Flips the shared showMenu state, opening a closed menu and closing an open one.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.runtime.MutableState

private class GridViewItemMenuToggle(
    private val showMenu: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showMenu.value = !showMenu.value
    }
}
