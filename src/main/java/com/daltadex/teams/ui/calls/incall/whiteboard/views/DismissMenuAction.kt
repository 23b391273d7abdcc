/*
 * Closes a menu by writing false into the shared MutableState that controls whether it is shown.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.runtime.MutableState

internal class DismissMenuAction(
    private val showMenu: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showMenu.value = false
    }
}
