/*
 * Flips the shared showMenu flag each time it is called, so a closed menu opens and an open menu
 * closes.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.runtime.MutableState

internal class ToggleMenuAction(
    private val showMenu: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showMenu.value = !showMenu.value
    }
}
