/*
 * Flips the shared collapsed flag each time it is invoked, so repeated clicks alternate between
 * collapsed and expanded.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.MutableState

internal class LobbyCollapseToggle(
    private val state: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        state.value = !state.value
    }
}
