/*
 * Flips the unsupported-users group's collapsed flag each time it is invoked, so repeated clicks
 * alternate between its two states.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.MutableState

internal class UnsupportedUsersCollapseToggle(
    private val state: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        state.value = !state.value
    }
}
